package shelf;

/**
 * A shelf page whose books can be managed (picked for removal); back leaves that state first.
 */
public interface ShelfManageable {
    boolean isManaging();

    void setManaging(boolean managing);
}
