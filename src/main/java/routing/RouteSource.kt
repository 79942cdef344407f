package routing

/** Where screen routes come from: the registry that a RouteLauncher opens them through. */
class RouteSource(@JvmField val registry: Any)
