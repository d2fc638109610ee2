// Stand-in for Okio's Timeout under its shortened name: okio.Timeout itself.
package unnamed

typealias wp0 = okio.Timeout
