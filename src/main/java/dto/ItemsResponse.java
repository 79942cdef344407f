package dto;

import java.util.ArrayList;

/** A record list with its value; also the record that TypeSwitchFunction 0 reads. */
public class ItemsResponse {
    public ArrayList items;
    public long value;
}
