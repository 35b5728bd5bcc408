package com.galdera.hpg.util;

import android.text.InputFilter;
import android.widget.EditText;

/**
 * 禁止EditText输入空格
 */
public class ForbidInputBlankUtil {

    /**
     * Adds a filter that drops every whitespace character typed or pasted; the field's other
     * filters are kept.
     */
    public static void setEditTextInhibitInputSpace(EditText editText) {
        InputFilter filter = (source, start, end, dest, dstart, dend) -> {
            StringBuilder kept = null;
            for (int i = start; i < end; i++) {
                char c = source.charAt(i);
                if (Character.isWhitespace(c)) {
                    if (kept == null) {
                        kept = new StringBuilder(source.subSequence(start, i));
                    }
                } else if (kept != null) {
                    kept.append(c);
                }
            }
            // null keeps the input as it is.
            return kept;
        };
        InputFilter[] old = editText.getFilters();
        InputFilter[] filters = new InputFilter[old.length + 1];
        System.arraycopy(old, 0, filters, 0, old.length);
        filters[old.length] = filter;
        editText.setFilters(filters);
    }
}
