// Replacement for update-app (WVector, not served): UpdateCallback under the callers' obfuscated name. a(json) parseJson, a(bean, manager) hasNewApp, b() onBefore, a() onAfter, b(error) noNewApp.
package com.vector.update_app;

public abstract class d {

    protected abstract b_2 a(String json);

    protected void a(b_2 updateApp, c_2 updateAppManager) {
    }

    public void b() {
    }

    public void a() {
    }

    public void b(String error) {
    }
}
