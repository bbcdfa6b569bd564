// Stand-in for an ad network's SDK, which no registry here serves: the callbacks of an ad.
package unnamed;

public class AdListener {
    public void onAdLoaded() {
    }
}
