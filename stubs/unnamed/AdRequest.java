// Stand-in for an ad network's SDK, which no registry here serves: a request that carries nothing.
package unnamed;

public final class AdRequest {
    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
