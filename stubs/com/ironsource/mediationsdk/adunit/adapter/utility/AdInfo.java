// Stand-in for ironSource's com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo (SDK not
// available here).
package com.ironsource.mediationsdk.adunit.adapter.utility;

public class AdInfo {
}
