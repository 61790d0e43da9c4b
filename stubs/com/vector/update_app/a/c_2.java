// Replacement for update-app (WVector, not served): listener.IUpdateDialogFragmentListener under the callers' obfuscated name; a(bean) onUpdateNotifyDialogCancel, for the library's own dialog, which these callers replace with theirs.
package com.vector.update_app.a;

public interface c_2 {
    void a(com.vector.update_app.b_2 updateApp);
}
