/*
 * Declares product code strings as public constants with no methods or state. Each constant's
 * value is exactly the text after CODE_, e.g. CODE_VIO2 is "VIO2". Values are upper-case letters
 * and digits, and comparisons against them are case-sensitive. The declaration order does not
 * group related codes; lettered and numbered codes are interleaved.
 */
package app.config2;

/**
 * 产品代号
 */
public class ProductCodes {

    public static final String CODE_OPO = "OPO";
    public static final String CODE_XITVT = "XITVT";
    public static final String CODE_OPK = "OPK";
    public static final String CODE_CMTV = "CMTV";
    public static final String CODE_QIU = "QIU";
    public static final String CODE_NETV = "NETV";
    public static final String CODE_TRN = "TRN";
    public static final String CODE_BASP = "BASP";
    public static final String CODE_VIO = "VIO";
    public static final String CODE_TMSP = "TMSP";
    /**
     * A trailing digit makes a separate code, not an alias: "VIO2" never equals "VIO", and the
     * same holds for HUI2 and NAX2.
     */
    public static final String CODE_VIO2 = "VIO2";
    public static final String CODE_XISP = "XISP";
    public static final String CODE_VIK = "VIK";
    public static final String CODE_APE = "APE";
    public static final String CODE_WAA = "WAA";
    public static final String CODE_NAS = "NAS";
    public static final String CODE_XII = "XII";
    public static final String CODE_PC = "PC";
    public static final String CODE_XIK = "XIK";
    public static final String CODE_JAR = "JAR";
    public static final String CODE_XIKT = "XIKT";
    /**
     * The D and Q series are zero-padded to three characters, so D01 to D10 and Q00 to Q05 must be
     * matched in padded form, e.g. "D01" rather than "D1".
     */
    public static final String CODE_D01 = "D01";
    public static final String CODE_XIE = "XIE";
    public static final String CODE_D02 = "D02";
    public static final String CODE_SES = "SES";
    public static final String CODE_D03 = "D03";
    public static final String CODE_SAG = "SAG";
    public static final String CODE_D04 = "D04";
    public static final String CODE_SHN = "SHN";
    public static final String CODE_D05 = "D05";
    public static final String CODE_SKH = "SKH";
    public static final String CODE_D06 = "D06";
    public static final String CODE_Q00 = "Q00";
    public static final String CODE_D07 = "D07";
    public static final String CODE_Q01 = "Q01";
    public static final String CODE_D08 = "D08";
    public static final String CODE_Q02 = "Q02";
    public static final String CODE_D09 = "D09";
    public static final String CODE_Q03 = "Q03";
    public static final String CODE_D10 = "D10";
    public static final String CODE_Q04 = "Q04";
    public static final String CODE_Q05 = "Q05";
    public static final String CODE_XHA = "XHA";
    public static final String CODE_YIO = "YIO";
    public static final String CODE_LIE = "LIE";
    public static final String CODE_WAG = "WAG";
    public static final String CODE_OTR = "OTR";
    public static final String CODE_YXP = "YXP";
    public static final String CODE_AMN = "AMN";
    public static final String CODE_KEE = "KEE";
    public static final String CODE_BAU = "BAU";
    public static final String CODE_TWE = "TWE";
    public static final String CODE_BBK = "BBK";
    public static final String CODE_ZUG = "ZUG";
    public static final String CODE_DEMO = "DEMO";
    public static final String CODE_JDTB = "JDTB";
    /**
     * DEV has no numeric suffix, while DEV2 to DEV9 each carry one; all nine are distinct values.
     */
    public static final String CODE_DEV = "DEV";
    public static final String CODE_JXTB = "JXTB";
    public static final String CODE_DEV2 = "DEV2";
    public static final String CODE_KDTB = "KDTB";
    public static final String CODE_DEV3 = "DEV3";
    public static final String CODE_TMTB = "TMTB";
    public static final String CODE_DEV4 = "DEV4";
    public static final String CODE_HWL = "HWL";
    public static final String CODE_DEV5 = "DEV5";
    public static final String CODE_BATB = "BATB";
    public static final String CODE_DEV6 = "DEV6";
    public static final String CODE_HUTB = "HUTB";
    public static final String CODE_DEV7 = "DEV7";
    public static final String CODE_GETV = "GETV";
    public static final String CODE_DEV8 = "DEV8";
    public static final String CODE_BETV = "BETV";
    public static final String CODE_DEV9 = "DEV9";
    public static final String CODE_DATV = "DATV";
    public static final String CODE_DON = "DON";
    public static final String CODE_DATVT = "DATVT";
    public static final String CODE_DSL = "DSL";
    public static final String CODE_HITV = "HITV";
    public static final String CODE_GOE = "GOE";
    public static final String CODE_HNTV = "HNTV";
    public static final String CODE_HTL = "HTL";
    public static final String CODE_HUTV = "HUTV";
    public static final String CODE_HOR = "HOR";
    public static final String CODE_KOTV = "KOTV";
    public static final String CODE_HUI = "HUI";
    public static final String CODE_LETV = "LETV";
    public static final String CODE_HUI2 = "HUI2";
    public static final String CODE_OPTV = "OPTV";
    public static final String CODE_HUR = "HUR";
    public static final String CODE_QITV = "QITV";
    public static final String CODE_LEO = "LEO";
    public static final String CODE_TMTV = "TMTV";
    public static final String CODE_MEU = "MEU";
    public static final String CODE_SHTV = "SHTV";
    public static final String CODE_NAX = "NAX";
    public static final String CODE_SKTV = "SKTV";
    public static final String CODE_NAX2 = "NAX2";
    public static final String CODE_XITV = "XITV";
}
