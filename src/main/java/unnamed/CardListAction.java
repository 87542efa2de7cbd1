/*
 * Holds a card action's name and type, and maps the name to a fixed integer action id.
 */
package unnamed;

import com.pelririx.logging.sdk.ALog;

public class CardListAction {
    public final String name;

    public final String type;

    /**
     * Both values are stored as given, with no checks.
     */
    public CardListAction(String name, String type) {
        this.name = name;
        this.type = type;
    }

    /**
     * Looks up the id by an exact, case-sensitive match on name alone; type plays no part, and the
     * log line prints the literal "action" instead of the field.
     */
    public final int getActionId() {
        ALog.INSTANCE.d("CardListAction", "name = " + this.name + ",      type = action");
        // Switching on a String throws a NullPointerException when name is null, so name must be
        // set before this is called.
        switch (this.name) {
            case "contactinfo":
                return 420;
            case "abentry":
                return 350;
            case "reminder":
                return 440;
            case "bannerfree":
                return 380;
            case "livenews":
                return 730;
            case "car_addcontact":
                return 620;
            case "facts":
                return 510;
            case "no_answer":
                return 680;
            case "feature":
                return 720;
            case "car_fastreply":
                return 610;
            case "weather":
                return 310;
            case "maps":
                return 320;
            case "corona":
                return 321;
            case "nativead":
                return 500;
            case "gamezop":
                return 750;
            case "search":
                return 690;
            case "favourite":
                return 670;
            case "callinfo":
                return 300;
            case "news":
                return 490;
            case "quotes":
                return 520;
            case "nativeaction":
                return 400;
            case "car_sendsms":
                return 630;
            case "car_block":
                return 650;
            case "calllog":
                return 480;
            case "rate":
                return 450;
            case "car_callback":
                return 600;
            case "helpus":
                return 390;
            case "warn":
                return 370;
            case "email":
                return 340;
            case "car_native":
                return 660;
            case "carousel":
                return 410;
            case "greetings":
                return 430;
            case "searchgoogle":
                return 460;
            case "car_settings":
                return 640;
            case "ads":
                return 360;
        }
        // Fallback for any name not listed above; for example, "Weather" with a capital W or
        // "weather " with a trailing space gives 0.
        return 0;
    }
}
