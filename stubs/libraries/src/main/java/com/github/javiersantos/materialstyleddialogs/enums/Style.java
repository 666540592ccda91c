// Stand-in for MaterialStyledDialogs' Style: the dialog's header shows the icon on the header colour.
package com.github.javiersantos.materialstyleddialogs.enums;

public enum Style {
    HEADER_WITH_ICON
}
