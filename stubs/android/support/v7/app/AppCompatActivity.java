// Stand-in for the old support library's AppCompatActivity, which uCrop 2.2.0's UCropActivity
// extends and which no registry here serves. It lets UCrop build the crop screen's intent and read
// its result; the crop screen itself doesn't run here.
package android.support.v7.app;

public class AppCompatActivity extends androidx.appcompat.app.AppCompatActivity {
}
