package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The open-source libraries the SDK's screens use, with their licence notices. */
public class LicenseInfo {
    private static final String APACHE_2 = "Licensed under the Apache License, Version 2.0 (the \"License\"); you may not use"
            + " this file except in compliance with the License. You may obtain a copy of the License at\n\n"
            + "http://www.apache.org/licenses/LICENSE-2.0\n\nUnless required by applicable law or agreed to in writing,"
            + " software distributed under the License is distributed on an \"AS IS\" BASIS, WITHOUT WARRANTIES OR"
            + " CONDITIONS OF ANY KIND, either express or implied. See the License for the specific language governing"
            + " permissions and limitations under the License.";

    /**
     * The static block below fills this list in the order written, so the entries run Volley,
     * OkHttp, Picasso, Lottie.
     */
    public static final List<LicenseInfo> licenses = new ArrayList<>();

    static {
        licenses.add(new LicenseInfo("Volley", "Copyright (C) The Android Open Source Project\n\n" + APACHE_2));
        licenses.add(new LicenseInfo("OkHttp", "Copyright 2019 Square, Inc.\n\n" + APACHE_2));
        licenses.add(new LicenseInfo("Picasso", "Copyright 2013 Square, Inc.\n\n" + APACHE_2));
        licenses.add(new LicenseInfo("Lottie", "Copyright 2018 Airbnb, Inc.\n\n" + APACHE_2));
    }

    public final String title;
    public final String text;

    public LicenseInfo(String title, String text) {
        this.title = title;
        this.text = text;
    }
}
