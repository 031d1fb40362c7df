/*
 * Builds a list of backup SDK entries from the ad manager's config, keeping only entries that do
 * not contain the given bundle, and consumes that list one head entry at a time. Each loadNext
 * call removes the head and then posts a main-thread step that installs this chain as the
 * callback's chain. When the callback, request or delegate is null, or the list is empty,
 * isFinished reports finished and loadNext does nothing.
 */
package Centered;

import Bratevel.UnionAdSlot;
import Bratevel.ConfigData;
import Bratevel.ConfigResult;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public final class BackupSdkChain implements AdLoadChain {

    public final UnionAdSlot request;

    public final Handler mainHandler;

    public final Bratevel.AdLoadCallback callback;

    /**
     * Holds the filtered entries, and loadNext shrinks it by one per call.
     */
    public final ArrayList backupSdks;

    public BackupSdkChain(UnionAdSlot strategys, String bundle, Bratevel.AdLoadCallback inncallbacks) {
        request = strategys;
        callback = inncallbacks;
        mainHandler = new Handler(Looper.getMainLooper());
        Calvario.AdManager adManager = Calvario.AdManagerHolder.instance;
        ArrayList sdks = new ArrayList();
        if (adManager.getConfig() != null) {
            Ellerix.ApiResponse config = adManager.getConfig();
            ArrayList filtered = new ArrayList();
            ConfigResult result = config.result;
            if (result != null) {
                ConfigData data = result.data;
                if (data != null) {
                    List sortSource = data.backupSdks;
                    if (sortSource != null && sortSource.size() > 0) {
                        filtered.clear();
                        // Keep only the entries that do not contain the given bundle
                        for (String item : (List<String>) sortSource) {
                            // Matching is by substring, so with bundle "foo" an entry "x.foo.y" is
                            // dropped while "bar" is kept.
                            if (item.contains(bundle)) {
                                continue;
                            }
                            filtered.add(item);
                        }
                    }
                }
            }
            sdks.addAll(filtered);
        }
        // The list stays empty when any config level is missing, and isFinished() then reports
        // finished.
        backupSdks = sdks;
    }

    @Override
    public final boolean isFinished() {
        if (callback != null && request != null && callback.delegate != null) {
            if (backupSdks != null && !backupSdks.isEmpty()) {
                return false;
            }
        }
        return true;
    }

    public final void attachToCallback() {
        // The assignment happens later on the main looper, not before this method returns.
        mainHandler.post(() -> callback.chain = this);
    }

    @Override
    public final void loadNext(String bid) {
        if (isFinished()) {
            return;
        }
        List<String> sortList = backupSdks;
        // isFinished() returned false above, so the list is non-empty and the head can be removed.
        sortList.remove(0);
        attachToCallback();
    }
}
