package routing

/** Opens routes through the registry of a RouteSource. */
class RouteLauncher(@JvmField val registry: Any)
