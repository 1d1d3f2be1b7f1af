package mt.org.linux.textcheck;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.prefs.BackingStoreException;
import java.util.prefs.Preferences;

import mt.org.linux.textcheck.info.InformativeEngineConfiguration;

/**
 * A factory that spawns engines for various text checkings, so that no concrete
 * engine class has to be known of.
 * 
 */
public final class EngineFactory
{


    // This class is all static, it does not need any instances    
    private EngineFactory()
    {
    }

    /**
     * Registers an engine configuration with the factory. The configuration is
     * added to the collection of all configurations. If the configuration has
     * its unique ID equal to one of the ones already added, it is rewritten.
     * 
     * @param config
     *            configuration to add
     */
    public static void registerConfiguration( EngineConfiguration config )
    {
        // Keyed by unique ID, so registering another configuration with the same engine:code pair
        // replaces the earlier object.
        configurations.put( config.getUniqueID( ), config );
    }

    /**
     * Retrieves an engine configuration by its ID (as returned by
     * {@link EngineConfiguration#getUniqueID()}).
     * 
     * @param uniqueID
     *            ID of the configuration
     * @return desired configuration
     * @throws NoSuchConfigurationException
     *             if configuration with given ID not found. To avoid this
     *             exception, use either
     *  <ul>
     *  <li> {@link #getAllConfigurations()} or </li>
     *  <li> specific getXXXConfigurations() command that guarantees
     *       there is at least one configuration available and returns
     *       a list of them, or
     *  </li>
     *  <li>
     *       getXXXConfiguration() command that guarantees to return
     *       a usable configuration.
     *  </li>
     *  </ul>
     */
    public static EngineConfiguration getConfiguration( String uniqueID )
            throws NoSuchConfigurationException
    {
        // An unknown ID, including null, throws instead of returning null.
        EngineConfiguration conf = (EngineConfiguration) configurations
                .get( uniqueID );
        if ( conf == null )
            throw new NoSuchConfigurationException( );
        else
            return conf;
    }

    /**
     * isAssignableFrom also matches subclasses. Result order follows HashMap iteration and is
     * unspecified.
     */
    private static Collection getConfigurationByType( Class klass )
    {
        ArrayList al = new ArrayList( );
        for ( Iterator it = configurations.values( ).iterator( ); it.hasNext( ); )
        {
            EngineConfiguration conf = (EngineConfiguration) it.next( );
            if ( klass.isAssignableFrom( conf.getClass() ) )
                al.add( conf );
        }
        return al;
    }

    /**
     * Returns collection of all of the registered configurations. Instead of
     * trying all of them, use more specific ones.
     */
    public static Collection getAllConfigurations()
    {
        // The values are copied into a fixed-size list, so changes to it never reach the registry,
        // and later registrations do not show up in it.
        return Arrays.asList( configurations.values( ).toArray( ) );
    }

    /**
     * Selects default configuration from the given configurations, based on
     * their priorities.
     * 
     * @param all
     *            configurations to select from
     * @return default configuration from the given ones
     * @throws NoSuchConfigurationException
     *             if there is no default configuration
     */
    private static EngineConfiguration getDefaultConfiguration(
            Collection all )
            throws NoSuchConfigurationException
    {
        // Defaults are tried in the order they were added: user node first, then system node, each
        // sorted by key. The first default that is among the candidates wins.
        for ( Iterator it = defaults.iterator( ); it.hasNext( ); )
        {
            EngineConfiguration conf = (EngineConfiguration) it.next( );
            if ( all.contains( conf ) )
                return conf;
        }
        // With no matching default, the first candidate in iteration order is returned.
        for ( Iterator it = all.iterator( ); it.hasNext( ); )
        {
            return (EngineConfiguration) it.next( );
        }
        // Only reached when the candidate collection is empty.
        throw new NoSuchConfigurationException();
    }

    /**
     * Retrieves collection of configurations from the given collection of the
     * configurations, that can be used in the given locale.
     * 
     * @param all
     *            configurations to search from
     * @param locale
     *            locale to get configurations for
     * @return all configurations that can be used for the given locale, from
     *         the given set.
     */
    public static Collection getLocaleConfigurations( Collection all,
            Locale locale )
    {
        // Every element must be a LocaleEngineConfiguration, or the cast throws
        // ClassCastException.
        ArrayList al = new ArrayList( );
        for ( Iterator it = all.iterator( ); it.hasNext( ); )
        {
            LocaleEngineConfiguration conf = (LocaleEngineConfiguration) it
                    .next( );
            Locale dictloc = conf.getLocale( );
            if ( matchLocale( dictloc, locale ) )
            {
                al.add( conf );
            }
        }
        return al;
    }

    // SpellEngine-related actions
    //--------------------------------------------------------
    public static Collection getAllSpellEngineConfigurations()
    {
        return getConfigurationByType( SpellEngineConfiguration.class );
    }

    public static Collection getSpellEngineConfigurations( Locale locale )
    {
       return getLocaleConfigurations( getAllSpellEngineConfigurations(), locale );
    }
    
    public static SpellEngineConfiguration getSpellEngineConfiguration( Locale locale )
        throws NoSuchConfigurationException
    {
        // Throws NoSuchConfigurationException when no spell configuration matches the locale.
        return (SpellEngineConfiguration) getDefaultConfiguration(getSpellEngineConfigurations(locale ));
    }
    
    public static SpellEngineConfiguration getSpellEngineConfiguration()
        throws NoSuchConfigurationException
    {
        return getSpellEngineConfiguration(Locale.getDefault());
    }
    
    public static Collection getSpellEngineConfigurations()
    {
        return getSpellEngineConfigurations(Locale.getDefault());
    }
    
    // Hyph engine actions
    //--------------------------------------------------------------------/
    
    public static Collection getAllHyphEngineConfigurations()
    {
        return getConfigurationByType( HyphEngineConfiguration.class );
    }

    public static Collection getHyphEngineConfigurations( Locale locale )
    {
       return getLocaleConfigurations( getAllHyphEngineConfigurations(), locale );
    }
    
    public static HyphEngineConfiguration getHyphEngineConfiguration( Locale locale )
        throws NoSuchConfigurationException
    {
        return (HyphEngineConfiguration) getDefaultConfiguration(getHyphEngineConfigurations(locale ));
    }
    
    public static HyphEngineConfiguration getHyphEngineConfiguration()
        throws NoSuchConfigurationException
    {
        return getHyphEngineConfiguration(Locale.getDefault());
    }
    
    public static Collection getHyphEngineConfigurations()
    {
        return getHyphEngineConfigurations(Locale.getDefault());
    }
        
    // InformativeEngine actions
    //--------------------------------------------------------------------/
    
    
    public static Collection getAllInformativeEngineConfigurations()
    {
        return getConfigurationByType( InformativeEngineConfiguration.class );
    }

    public static Collection getInformativeEngineConfigurations( Locale locale )
    {
       return getLocaleConfigurations( getAllInformativeEngineConfigurations(), locale );
    }
    
    public static InformativeEngineConfiguration getInformativeEngineConfiguration( Locale locale )
        throws NoSuchConfigurationException
    {
        return (InformativeEngineConfiguration) getDefaultConfiguration(getInformativeEngineConfigurations(locale ));
    }
    
    public static InformativeEngineConfiguration getInformativeEngineConfiguration()
        throws NoSuchConfigurationException
    {
        return getInformativeEngineConfiguration(Locale.getDefault());
    }
    
    public static Collection getInformativeEngineConfigurations()
    {
        return getInformativeEngineConfigurations(Locale.getDefault());
    }
    
    //-------------------------------------------------------------------
    private static boolean matchLocale( Locale dictionary, Locale requested )
    {
        // Country and language must each match, and an empty value on either side matches
        // anything. The variant is never compared. E.g. dictionary en_GB matches requested en and
        // en_GB but not en_US.
        boolean match = true;
        if ( !matchLocString( dictionary.getCountry( ), requested.getCountry( ) ) )
            match = false;
        if ( !matchLocString( dictionary.getLanguage( ), requested.getLanguage( ) ) )
            match = false;
        return match;
    }

    private static boolean matchLocString( String dictionary, String requested )
    {
        // An empty string acts as a wildcard on either side.
        if ( requested.equals( "" ) || dictionary.equals( "" ) )
            return true;
        return requested.equals( dictionary );
    }

    private static void setupEngine( String className )
    {
        try
        {
            // Class.forName initializes the class, running its static initializers.
            Class.forName( className );
        }
        catch ( Throwable e )
        {
            System.err
                    .println( new StringBuffer( ).append("Loading error for class ").append(className).
                      append(": ").append(e.toString()).
                      toString());
        }
    }

    private static void setupEngines( Preferences prefs )
    {
        try
        {
            // Only the values are used, as class names; the key names play no part.
            String[] keys = prefs.keys( );
            for ( int i = 0; i < keys.length; i++ )
            {
                String klass = prefs.get( keys[ i ], null );
                setupEngine( klass );
            }
        }
        catch ( BackingStoreException e )
        {
            // A store error skips this whole node, but setupEngines still processes the other
            // nodes.
            System.err
                    .println( new StringBuffer( )
                        .append(
                       "Preferences error for " ).append( prefs.absolutePath( ) )
                       .toString());
        }
    }
    
    private static void setupDefault( String uniqueId )
    {
        try
        {
            // IDs that are not registered are logged and skipped, so they never reach defaults.
            EngineConfiguration conf = getConfiguration(uniqueId);
            defaults.add(conf);
        }
        catch (NoSuchConfigurationException e)
        {
            System.err.println(new StringBuffer().
                    append("Default configuration ").append(uniqueId).
                    append(" is not a registered configuration").toString());
        }
    }
    
    private static void setupDefaults( Preferences prefs )
    {
        try
        {
            String[] keys = prefs.keys( );
            // Sorting the keys gives a deterministic priority, compared as strings: keys "1", "2",
            // "10" sort as "1", "10", "2".
            Arrays.sort( keys );
            for ( int i = 0; i < keys.length; i++ )
            {
                String uniqueId = prefs.get( keys[ i ], null );
                setupDefault( uniqueId );
            }
        }
        catch ( BackingStoreException e )
        {
            System.err
                    .println( new StringBuffer( ).append(
                       "Preferences error for ").append( prefs.absolutePath( ) ).
                       toString() );
        }
        
    }

    /**
     * Engines are loaded before defaults so that default IDs can resolve. User defaults are added
     * before system ones and so take priority.
     */
    private static void setupEngines( )
    {
        setupEngines( Preferences.systemNodeForPackage( EngineFactory.class ).node( "engines" ) );
        setupEngines( Preferences.userNodeForPackage( EngineFactory.class ).node( "engines" ) );
        setupDefaults(Preferences.userNodeForPackage( EngineFactory.class ).node( "defaults" ) );
        setupDefaults(Preferences.systemNodeForPackage( EngineFactory.class ).node( "defaults" ) );
        
    }
    private static HashMap configurations = new HashMap( );
    private static ArrayList defaults = new ArrayList(); 

    static
    {
        setupEngines();
    }



   
}
