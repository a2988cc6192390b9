package com.bravalia.telugunewspapers;

import android.app.Application;

/** The application object named in the manifest. */
public class ApplicationClass extends Application {
}
