package com.ixderia.fm988.model.user

//0 = male, 1 = female and 2 = other
enum class Gender {
    /**
     * Declaration order matches the codes above, so each ordinal equals its code; reordering
     * changes the mapping.
     */
    Male, Female, Other
}
