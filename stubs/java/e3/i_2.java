// Stand-in for an obfuscated class of Google's ads SDK (not rebuilt here): one native ad, and
// the listener a_2 whose c(ad) tells that it loaded.
package e3;

public class i_2 {

    public interface a_2 {

        void c(i_2 nativeAd);
    }
}
