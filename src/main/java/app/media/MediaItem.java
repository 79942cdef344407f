/*
 * Holds one media entry whose type field starts null until assigned.
 */
package app.media;

import app.entity.MediaType;

public class MediaItem {
    public MediaType type;
}
