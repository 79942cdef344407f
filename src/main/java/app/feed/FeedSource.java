package app.feed;

/** Mode 1 marks a source that is filtered. */
public interface FeedSource {
    int mode();
}
