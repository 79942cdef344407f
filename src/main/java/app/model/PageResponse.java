/*
 * Holds one ArrayList field, entries, which starts null until assigned.
 */
package app.model;

import java.util.ArrayList;

public class PageResponse {
    public ArrayList entries;
}
