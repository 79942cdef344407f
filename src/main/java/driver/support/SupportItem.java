package driver.support;

/** A support list entry; type is the unboxed code of its action: 1 URL, 2 call, 3 e-mail, 4 legal screen. */
public final class SupportItem {
    public final String value;
    public final int type;
    public final SupportItemKind kind;

    public SupportItem(String value, int type, SupportItemKind kind) {
        this.value = value;
        this.type = type;
        this.kind = kind;
    }
}
