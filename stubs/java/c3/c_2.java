// Stand-in for an obfuscated class of Google's ads SDK (not rebuilt here): the ad listener;
// u(code) is a failed load.
package c3;

public class c_2 {

    public void u(int code) {
    }
}
