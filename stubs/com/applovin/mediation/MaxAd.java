// Stand-in for AppLovin MAX's loaded-ad handle; never produced here, since no ad ever loads.
package com.applovin.mediation;

public interface MaxAd {
}
