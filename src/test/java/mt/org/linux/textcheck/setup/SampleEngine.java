package mt.org.linux.textcheck.setup;

/**
 * An engine class for Setup to list; its setup page is SampleEngineSetup.
 */
public class SampleEngine {
}
