// Stand-in for f3.a_2, the Google Mobile Ads version info Il holds: [o] is the SDK version number.
package f3

class a_2(@JvmField val o: Int)
