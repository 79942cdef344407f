package screen;

/** What the dialog held when its button was clicked; the screens here hand it on unread. */
public final class DialogState {
}
