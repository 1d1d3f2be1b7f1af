package mt.org.linux.textcheck;

import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * A configuration for a engine, e.g. it may contain information, which
 * dictionary to use with a specific engine. Configuration for one engine cannot
 * be used with any other engine. e.g. if some engine is based on a dictionary,
 * the configuration for the engine should contain identification of the
 * dictionary and dictionary location.
 * 
 * <p>
 * This class cannot be instantiated directly. Use some subclass of it, based on
 * what you need
 * </p>
 * 
 *  
 */
public abstract class EngineConfiguration
{
    protected EngineConfiguration( String engineCode, String code)
    {
        this.engineCode = engineCode;
        this.code = code;
    }

    public String getUniqueID()
    {
        // The ID has the form engineCode:code, e.g. engine "hun" with code "en_GB" gives
        // "hun:en_GB". EngineFactory keys its registry by this string.
        return new StringBuffer( ).append(getEngineCode()).append(":").
                append(getCode()).toString();
    }
    
    /**
     * Returns the identifier of the engine, the configuration for which this is.
     */
    public String getEngineCode()
    {
        return engineCode;
    }

    /**
     * Returns internal code of the configuration <b>(not</b> the engine)
     * e.g. for Hunspell spelling engine this should be the dictionary code including variant.
     */
    public String getCode()
    {
        return code;
    }

    /** Returns local-specific name of this configuration 
     * @see #getLocalName( Locale )
     */
    public String getLocalName()
    {
        return getLocalName( Locale.getDefault() );
    }

    /**
     * Returns human-readable configuration name for the
     * given locale. By default looks up in mt.org.linux.textcheck.ConfigurationNames
     * bundle, first searching for whole configuration code and then for its prefix before ":"
     * @param l 
     */
    public final String getLocalName( Locale l )
    {
        try
        {
            // Any MissingResourceException, whether the bundle or the key is missing, switches to
            // the fallback name instead of reaching the caller.
            return internalGetLocalName( l );
        }
        catch ( MissingResourceException e )
        {
            // Local name not found
            return internalGetMissingName( l );
        }
    }

    /** Look for the resource with the name for the given locale. By default
     * looks for a resource with such name in mt.org.linux.textcheck.ConfigurationNames
     * resource bundle.
     * @param l locale looking for the name for
     * @return local-specific name of this configuration
     * @throws MissingResourceException if resource for corresponding configuration is missing
     */
    protected String internalGetLocalName( Locale l ) throws MissingResourceException
    {
        // A missing bundle throws here and is handled by getLocalName.
        ResourceBundle res = ResourceBundle.getBundle( "mt.org.linux.textcheck.ConfigurationNames", l );
        try
        {
            // Tries the engine-specific key conf:engineCode:code first, then the shared conf:code,
            // so one entry can name every engine that uses that code.
            return res.getString( new StringBuffer( ).append("conf:").append(getUniqueID()).toString());
        }
        catch ( MissingResourceException e )
        {
            return res.getString(new StringBuffer( ).append("conf:").append(getCode()).toString());
        }
    }
    
    /** Called when the name for the resource for the given locale is not defined,
     * constructs some name that should be used in place. By default returns
     * result of {@link #getUniqueID()}
     * @param l locale needed
     * @return replacement name
     */
    protected String internalGetMissingName( Locale l )
    {
        return getUniqueID();
    }

    /** Used to retrieve name from resource bundle, for cases in which resource may be missing
     * but some replacement name should be used instead.
     * @param res bundle to search
     * @param key key to search for
     * @return value from resource bundle or null if key is not found 
     */
    private String getResourceN( ResourceBundle res, String key )
    {
        try
        {
            return res.getString( key );
        }
        catch ( java.util.MissingResourceException e )
        {
            return null;
        }
    }

    /**
     * Create instance of engine for this configuration.
     * @return engine instance
     * @throws NoSuchEngineException if engine for this configuration was not defined
     * @throws EngineException if some error occurred when constructing engine
     */
    public abstract Engine getEngineInstance( )
        throws NoSuchEngineException, EngineException ;
        
        
    /**
     * Returns if engine is spelling engine.
     */
    public boolean isSpeller()
    {
        // Decided by class: only SpellEngineConfiguration subclasses count as spellers.
        return this instanceof SpellEngineConfiguration;
    }
    
    public String toString()
    {
        StringBuffer sb = new StringBuffer( );
        sb.append("[Configuration:");
        sb.append(getCode());
        sb.append(" (");
        // This can trigger a resource bundle lookup in the default locale.
        sb.append(getLocalName());
        sb.append(")");
        return sb.toString();
    }
    
    private String code, engineCode;
    
}
