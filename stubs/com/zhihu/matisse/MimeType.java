// Replacement for Matisse (zhihu, not served): MimeType, the picture types a selection allows.
package com.zhihu.matisse;

public enum MimeType {
    JPEG, PNG
}
