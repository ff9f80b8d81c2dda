// Stand-in for androidx.activity.result.ActivityResult: the result code and data intent an activity
// started for a result gave back (the output of StartActivityForResult).
package androidx.activity.result

import android.content.Intent

class ActivityResult(val resultCode: Int, val data: Intent?)
