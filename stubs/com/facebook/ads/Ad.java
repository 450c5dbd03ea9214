// Stand-in for the Facebook audience network ad type; no ad is ever delivered here.
package com.facebook.ads;

public interface Ad {
}
