package Centered;

import Bratevel.UnionAdSlot;
import Bratevel.ConfigData;
import Bratevel.ConfigResult;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * Chain over config strings, keeping only those that do not contain the bundle.
 */
public final class Bratevel_2 implements Centered_2 {

    public final UnionAdSlot Lorvivik;

    public final Handler Calvario_3;

    public final Bratevel.AdLoadCallback Centered;

    public final ArrayList Bratevel;

    public Bratevel_2(UnionAdSlot strategys, String bundle, Bratevel.AdLoadCallback inncallbacks) {
        Lorvivik = strategys;
        Centered = inncallbacks;
        Calvario_3 = new Handler(Looper.getMainLooper());
        Calvario.Calvario_2 dy_excluding_a_class = Calvario.Bratevel_2.Centered;
        ArrayList arrayList = new ArrayList();
        // The config loader caches its result, so the second call returns the same object.
        if (dy_excluding_a_class.Centered() != null) {
            Ellerix.Centered_2 config = dy_excluding_a_class.Centered();
            ArrayList filtered = new ArrayList();
            ConfigResult superbious = config.Centered;
            if (superbious != null) {
                ConfigData dynamitical = superbious.data;
                if (dynamitical != null) {
                    List sortSource = dynamitical.backupSdks;
                    if (sortSource != null && sortSource.size() > 0) {
                        filtered.clear();
                        // Keep only the entries that do not contain the given bundle
                        for (String item : (List<String>) sortSource) {
                            // Substring match, so an empty bundle excludes every entry.
                            if (item.contains(bundle)) {
                                continue;
                            }
                            filtered.add(item);
                        }
                    }
                }
            }
            arrayList.addAll(filtered);
        }
        // The list stays empty when any config level is missing, and Centered() then reports
        // finished.
        Bratevel = arrayList;
    }

    @Override
    public final boolean Centered() {
        if (Centered != null && Lorvivik != null && Centered.delegate != null) {
            if (Bratevel != null && !Bratevel.isEmpty()) {
                return false;
            }
        }
        return true;
    }

    public final void Lorvivik() {
        // Hands this instance to the callback on the main thread, not in the caller's thread.
        Calvario_3.post(() -> Centered.chain = this);
    }

    @Override
    public final void Centered(String bid) {
        if (Centered()) {
            return;
        }
        List<String> sortList = Bratevel;
        // Centered() returned false above, so the list is non-empty and the head can be removed.
        String sortBid = sortList.remove(0);
        Lorvivik();
    }
}
