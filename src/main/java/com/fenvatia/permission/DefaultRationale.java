package com.fenvatia.permission;

/** The rationale used where no screen-specific text is needed: the same dialog as PermissionRationale. */
public class DefaultRationale extends PermissionRationale {
}
