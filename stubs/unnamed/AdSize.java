// Stand-in for an ad network's SDK, which no registry here serves: the banner sizes that
// AdHelper names. Every AdView takes a standard banner's size.
package unnamed;

public final class AdSize {
    public static final AdSize a = new AdSize();
    public static final AdSize g = new AdSize();
}
