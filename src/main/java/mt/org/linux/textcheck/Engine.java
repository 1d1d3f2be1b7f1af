package mt.org.linux.textcheck;

import java.util.List;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Represents an engine, that is, the program used to check the text. This is a
 * base class for all the engines.
 *  
 */
public abstract class Engine
{
    /**
     * Constructs an engine. 
     */
    protected Engine( EngineConfiguration configuration ) throws EngineException
    {
        this.configuration = configuration;
    }

    /**
     * Calls doCheck to perform an actual check and postCheck to perform 
     * post-checking cleanup and processing.
     * @param text text to check
     * @return list of mistakes
     * @throws CheckingException
     */
    public List check(String text) throws CheckingException
    {
        // postCheck gets the very list doCheck returned and may remove entries from it, as
        // SpellEngine does, so doCheck should return a list that supports removal.
        List list = doCheck( text );
        postCheck( text, list );
        return list;
    }
    
    /**
     * Actually do the checking of the text.
     * @return list of mistakes
     */
    protected abstract List doCheck(String text) 
            throws CheckingException;

    /**
     * Perform post-checking cleanup and processing after doCheck.
     * By default, does nothing.
     * @param text text that was checked
     * @param list list of mistakes
     */
    protected void postCheck( String text, List list )
    {
    }
    
    /**
     * Returns configuration the engine was created under.
     */
    public EngineConfiguration getConfiguration()
    {
        return configuration;
    }
    
    /**
     * Returns basic engine code this engine is based on.
     */
    public abstract String getEngineCode() ;
    
    /**
     * Returns human-readable local engine name.
     */
    public String getName( )
    {
        return getName( Locale.getDefault() );
    }

    /**
     * Returns human-readable engine name in the given locale.
     */
    public String getName( Locale locale )
    {
        try
        {
            // The bundle is looked up on every call. If either the bundle or the key is missing,
            // the raw engine code is returned instead.
            ResourceBundle res = ResourceBundle.getBundle( "mt.org.linux.textcheck.EngineNames", locale );
            return res.getString( getEngineCode( ) );
        }
        catch ( MissingResourceException e )
        {
            return getEngineCode();
        }
    }
    
    /**
     * Returns if engine is spelling engine.
     */
    public boolean isSpeller()
    {
        // This is decided by class, not by configuration: it is true only for SpellEngine
        // subclasses.
        return this instanceof SpellEngine;
    }
    
    /**
     * Returns acknowledgements for the engine.
     */
    public String getCredits()
    {
        return "";
    }
    
    private EngineConfiguration configuration;
}
