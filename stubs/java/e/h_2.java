// Stand-in for an obfuscated class of the ads SDK (not rebuilt here): the empty base class of
// UnityAdsManager.
package e;

public class h_2 {
}
