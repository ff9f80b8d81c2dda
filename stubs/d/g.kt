// Stand-in for d.g, the obfuscated name of androidx.activity.result.ActivityResultLauncher (its `a`
// is launch); one class holds it, this is its other name.
package d

typealias g = androidx.activity.result.ActivityResultLauncher<*>
