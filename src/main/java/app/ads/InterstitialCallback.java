package app.ads;

public class InterstitialCallback extends e.d.b.c.a.j {

    public final AdsHostActivity host;

    public InterstitialCallback(AdsHostActivity host) {
        super();
        this.host = host;
    }

    @Override
    public void a() {
        // The interrupted navigation runs first. The reference is then cleared so showInterstitial
        // does not show this ad again.
        host.openNextScreen();
        host.admobInterstitial = null;

        // after the interstitial closes, queue up a new one for later screens
        host.loadInterstitialAd();
    }

    @Override
    public void b(e.d.b.c.a.a error) {
        // Cleared so showInterstitial falls through to its other paths; the deferred navigation
        // then runs.
        host.admobInterstitial = null;
        host.openNextScreen();
    }
}
