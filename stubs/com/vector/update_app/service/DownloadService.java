// Replacement for update-app (WVector, not served): DownloadService; b_2 is its DownloadCallback under the callers' obfuscated name: a() onStart, a(progress, total) onProgress, a(total) setMax, a(file) onFinish (true installs), b(file) onInstallAppAndAppOnForeground.
package com.vector.update_app.service;

import java.io.File;

public class DownloadService {

    public interface b_2 {
        void a();

        void a(float progress, long totalSize);

        void a(long totalSize);

        boolean a(File file);

        boolean b(File file);
    }
}
