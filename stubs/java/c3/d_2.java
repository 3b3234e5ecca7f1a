// Stand-in for an obfuscated class of Google's ads SDK (not rebuilt here): the native ad loader.
// No ad server; b(count) hands count placeholder ads to the loaded listener, or fails with u(0)
// when the unit id is empty; a() tells whether more ads are still coming.
package c3;

import android.content.Context;

import e3.i_2;

public class d_2 {

    private final String unitId;
    private final i_2.a_2 loadedListener;
    private final c_2 adListener;
    private boolean loading;

    public d_2(Context context, String unitId, i_2.a_2 loadedListener, c_2 adListener) {
        this.unitId = unitId;
        this.loadedListener = loadedListener;
        this.adListener = adListener;
    }

    public void b(int count) {
        if (unitId.isEmpty()) {
            adListener.u(0);
            return;
        }
        for (int i = 0; i < count; i++) {
            loading = i < count - 1;
            loadedListener.c(new i_2());
        }
    }

    public boolean a() {
        return loading;
    }
}
