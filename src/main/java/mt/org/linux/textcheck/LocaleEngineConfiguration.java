/*
 * Gives locale-bound configurations a fallback display name: when no bundle entry names the
 * configuration, internalGetMissingName builds one from the locale's language, country and
 * variant, looking the variant up under a "variant:" key.
 */
package mt.org.linux.textcheck;

import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/** Base class for some engine configurations that are locale-dependent.
 *  
 */
public abstract class LocaleEngineConfiguration extends EngineConfiguration
{
    protected LocaleEngineConfiguration( String engineCode, String code )
    {
        super( engineCode, code );
    }
    /** Returns locale this configuration is supposed to be used in. */
    public abstract Locale getLocale();
    
    /**
     * Example: locale en_GB with variant ize, shown in English, gives "English (United Kingdom) -
     * " plus the variant's display name; an empty country or variant drops its part.
     */
    protected String internalGetMissingName( Locale l )
    {
        String language = getLocale().getDisplayLanguage( l );
        String c = getLocale().getDisplayCountry( l );
        String v = getLocale().getVariant();
        StringBuffer sb = new StringBuffer( language );
        if ( ! c.equals( "" ) ) {sb.append(" (").append(c).append(")"); }
        if ( ! v.equals( "" ) ) {sb.append(" - ").append(getVariantDisplayName(l)); }
        return sb.toString();
    }
    
    protected String getVariantDisplayName( Locale locale )
    {
        String v = getLocale().getVariant();
        try
        {
            ResourceBundle res = ResourceBundle.getBundle("mt.org.linux.textcheck.ConfigurationNames", locale);
            return res.getString(new StringBuffer( ).append("variant:").append(v).toString());
        }
        catch (MissingResourceException e)
        {
            // With no translated entry, the raw variant code is shown.
            return v;
        }
    }
    
}
