package com.obvivex.video;

/** Contains constants for identifiers of the menus in the
 * {@code /res/menu/} tree.  Each constant is named after the menu XML
 * file it identifies. */
public final class MenuResources {
    /** {@code /res/menu/amain.xml} */
    public static final int amain=2131623936;
    /** {@code /res/menu/classfication_rec_for_u.xml} */
    public static final int classfication_rec_for_u=2131623937;
    /** {@code /res/menu/main.xml} */
    public static final int main=2131623938;
}
