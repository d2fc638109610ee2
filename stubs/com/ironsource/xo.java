// Stand-in for an ironSource SDK internal under its shortened name com.ironsource.xo (SDK not
// available here); the app only passes it on.
package com.ironsource;

public class xo {
}
