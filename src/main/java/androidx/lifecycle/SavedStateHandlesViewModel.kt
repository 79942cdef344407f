package androidx.lifecycle

/** The view model that keeps a ViewModelStoreOwner's saved-state handles (SmallFactory case 0 fetches it). */
class SavedStateHandlesViewModel : ViewModel() {
    val handles = mutableMapOf<String, SavedStateHandle>()
}
