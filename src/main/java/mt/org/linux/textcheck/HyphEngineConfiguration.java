package mt.org.linux.textcheck;

/** Base class for hyphenation algorithm configurations. 
 *  
 */
public abstract class HyphEngineConfiguration extends LocaleEngineConfiguration
{
    /**
     * Locale-bound, so EngineFactory selects these by matching getLocale.
     */
    public HyphEngineConfiguration( String engineCode, String code )
    {
        super( engineCode, code );
    }


}
