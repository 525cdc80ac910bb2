/*
 * Lombok-generated getters and setters hold a server reply with a message, status code, close-ad
 * value and string map.
 */
package cat.translate.office.entity;

import java.util.Map;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class AdConfigModel {

    /**
     * Compare these with code; 200 marks success.
     */
    public static final int SUCCESSCODE = 200;
    public static final int ERRORCODE = 0;
    public static final int USEREXISTCODE = 1;

    private String msg;
    private int code;
    private int closeAd;
    private Map<String, String> obj;

}
