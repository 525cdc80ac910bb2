/*
 * Builds the fixed catalogue of sound entries shown on the home grid, each with an icon address, a
 * display name, a sound address and a playing flag. getData makes new objects and a new list on
 * every call, so playing flags changed in one list never show in another. isPlaying is the only
 * field that changes after construction, and HomeFrament flips it when a sound starts, stops or
 * finishes.
 */
package cat.translate.office.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * Plain mutable holder with public fields and no checks; an instance from the no-argument
 * constructor has null strings and isPlaying false.
 */
public class YuyinModel {
    /**
     * Image address for the grid cell; only getData sets it.
     */
    public String icon;
    /**
     * Display label that HomeFrament also uses as the asset file base name ("voice/" + name +
     * ".mp3"), so renaming an entry means renaming its asset.
     */
    public String name;
    /**
     * Remote sound address; the values cycle through three addresses, and HomeFrament plays from
     * assets by name rather than from this field.
     */
    public String url;
    /**
     * Starts false; HomeFrament toggles it and refreshes the adapter row after each change, so the
     * cell's play look follows this flag.
     */
    public boolean isPlaying;

    public YuyinModel() {
    }


    /**
     * Returns a new ArrayList in display order; entries are added as model1, model2 and so on,
     * which fixes the grid positions HomeFrament uses as indices.
     */
    public static List<YuyinModel> getData() {
        YuyinModel model1 = new YuyinModel();
        model1.icon = "https://img1.baidu.com/it/u=117904629,1293790111&fm=26&fmt=auto&gp=0.jpg";
        model1.name = "卖萌";
        model1.url = "http://chinaapper.com/pth/articles/mp3/130.mp3";

        YuyinModel model2 = new YuyinModel();
        model2.icon = "https://img2.baidu.com/it/u=1005445856,1998379554&fm=15&fmt=auto&gp=0.jpg";
        model2.name = "寻找食物";
        model2.url = "http://chinaapper.com/pth/articles/mp3/121.mp3";

        YuyinModel model3 = new YuyinModel();
        model3.icon = "https://img0.baidu.com/it/u=1627518674,1009224385&fm=26&fmt=auto&gp=0.jpg";
        model3.name = "嗷嗷叫";
        model3.url = "http://chinaapper.com/pth/articles/mp3/114.mp3";

        YuyinModel model4 = new YuyinModel();
        model4.icon = "https://img2.baidu.com/it/u=3449990005,4188817241&fm=26&fmt=auto&gp=0.jpg";
        model4.name = "母猫唤小猫";
        model4.url = "http://chinaapper.com/pth/articles/mp3/130.mp3";

        YuyinModel model5 = new YuyinModel();
        model5.icon = "https://img1.baidu.com/it/u=1053283594,1601567235&fm=26&fmt=auto&gp=0.jpg";
        model5.name = "友好";
        model5.url = "http://chinaapper.com/pth/articles/mp3/121.mp3";

        YuyinModel model6 = new YuyinModel();
        model6.icon = "https://img0.baidu.com/it/u=3367028293,3020044983&fm=26&fmt=auto&gp=0.jpg";
        model6.name = "发怒";
        model6.url = "http://chinaapper.com/pth/articles/mp3/114.mp3";

        YuyinModel model7 = new YuyinModel();
        model7.icon = "https://img1.baidu.com/it/u=1036944788,3748847772&fm=26&fmt=auto&gp=0.jpg";
        model7.name = "打呼噜";
        model7.url = "http://chinaapper.com/pth/articles/mp3/130.mp3";
        YuyinModel model8 = new YuyinModel();
        model8.icon = "https://img1.baidu.com/it/u=1969075490,683888900&fm=26&fmt=auto&gp=0.jpg";
        model8.name = "凶叫声";
        model8.url = "http://chinaapper.com/pth/articles/mp3/121.mp3";

        YuyinModel model9 = new YuyinModel();
        model9.icon = "https://img0.baidu.com/it/u=4154807801,1878613622&fm=26&fmt=auto&gp=0.jpg";
        model9.name = "争抢食物";
        model9.url = "http://chinaapper.com/pth/articles/mp3/114.mp3";
        YuyinModel model10 = new YuyinModel();
        model10.icon = "https://img2.baidu.com/it/u=3716004167,812933770&fm=26&fmt=auto&gp=0.jpg";
        model10.name = "发情";
        model10.url = "http://chinaapper.com/pth/articles/mp3/130.mp3";

        YuyinModel model11 = new YuyinModel();
        model11.icon = "https://img0.baidu.com/it/u=4171943871,3251487655&fm=26&fmt=auto&gp=0.jpg";
        model11.name = "吓退老鼠";
        model11.url = "http://chinaapper.com/pth/articles/mp3/121.mp3";

        YuyinModel model12 = new YuyinModel();
        model12.icon = "https://img0.baidu.com/it/u=2591643965,149210947&fm=26&fmt=auto&gp=0.jpg";
        model12.name = "肚子饿";
        model12.url = "http://chinaapper.com/pth/articles/mp3/114.mp3";

        YuyinModel model13 = new YuyinModel();
        model13.icon = "https://img1.baidu.com/it/u=3678731978,1690009824&fm=26&fmt=auto&gp=0.jpg";
        model13.name = "山猫";
        model13.url = "http://chinaapper.com/pth/articles/mp3/130.mp3";

        YuyinModel model14 = new YuyinModel();
        model14.icon = "https://img0.baidu.com/it/u=1867554776,1075567687&fm=26&fmt=auto&gp=0.jpg";
        model14.name = "喘息声";
        model14.url = "http://chinaapper.com/pth/articles/mp3/121.mp3";

        YuyinModel model15 = new YuyinModel();
        model15.icon = "https://img0.baidu.com/it/u=2914275548,970211596&fm=26&fmt=auto&gp=0.jpg";
        model15.name = "可怜";
        model15.url = "http://chinaapper.com/pth/articles/mp3/114.mp3";

        // List position equals grid position: HomeFrament's selectedIndex and playingIndex index
        // into this order, so reordering the add calls changes which sound a given cell plays.
        List<YuyinModel> list = new ArrayList<>();
        list.add(model1);
        list.add(model2);
        list.add(model3);
        list.add(model4);
        list.add(model5);
        list.add(model6);
        list.add(model7);
        list.add(model8);
        list.add(model9);
        list.add(model10);
        list.add(model11);
        list.add(model12);
        return list;
    }

}
