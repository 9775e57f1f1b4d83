/*
 * Maps each of two fixed confirmation texts to a ConfirmMessageInfo that carries the text, an
 * image path under basePath and a primary index; messages lists the texts, and infoFor builds a
 * new info object on each call.
 */
package app.confirm;

import com.obmebex.lib.gdx.core.ui.dialog.confirm.data.ConfirmMessageInfo;

public class ConfirmMessages {

    public final static String downloadWarning = "下载将使用手机流量";
    public final static String logoutWarning = "您正在登出账号，登出后将不能查看已购买课程";


    private static final String basePath = "//core/ui/dialog/confirm";

    public static final String[] messages = new String[]{
            downloadWarning,
            logoutWarning,
    };

    /**
     * Matching uses equals on the text, so any other string yields null, and a null message throws
     * NullPointerException.
     */
    public static ConfirmMessageInfo infoFor(String message){
        if(message.equals(downloadWarning)){
            return new ConfirmMessageInfo().withText(message).withImage(basePath + "/message1.png").withPrimary(0);
        }else if(message.equals(logoutWarning)){
            return new ConfirmMessageInfo().withText(message).withImage(basePath + "/message2.png").withPrimary(1);
        }else{
            return null;
        }
    }
}
