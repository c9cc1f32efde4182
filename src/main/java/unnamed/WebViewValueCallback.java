/*
 * Value callback that casts the received value to String and passes it, along with the stored
 * WebView, owner and callback, to the static k.a.
 */
package unnamed;

import android.webkit.ValueCallback;
import android.webkit.WebView;

import com.microsoft.clarity.g.k;

public final class WebViewValueCallback implements ValueCallback {

    public final k owner;
    public final k.a_2 callback;
    public final WebView webView;

    /**
     * The arguments arrive as owner, callback, webView, but k.a receives the webView first.
     */
    public WebViewValueCallback(k owner, k.a_2 callback, WebView webView) {
        this.webView = webView;
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public final void onReceiveValue(Object object) {
        k.a_2 callback = this.callback;
        Object value = object;
        k.a(this.webView, this.owner, callback, (String)value);
    }
}
