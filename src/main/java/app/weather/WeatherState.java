package app.weather;

/**
 * A shared state code; CircleIndicatorView draws its ring red while it is 2.
 */
public abstract class WeatherState {
    public static int state;
}
