/*
 * Holds one List field, items, which starts null until assigned.
 */
package app.model;

import java.util.List;

public class ListResponse {
    public List items;
}
