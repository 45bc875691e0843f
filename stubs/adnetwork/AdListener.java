/*
 * Stand-in for an ad network's listener (the real network is not rebuilt here): what a banner
 * request answers, see AdNetwork.
 */
package adnetwork;

import java.util.Vector;

public interface AdListener {

    /** Element 0 is the ad's Image (null for an ad without one), element 1 its link. */
    void adsReceived(Vector vector);

    void adsReceivedError(int i);
}
