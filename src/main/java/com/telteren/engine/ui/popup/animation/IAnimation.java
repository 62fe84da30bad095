package com.telteren.engine.ui.popup.animation;

/**
 * Animation of a popup viewer; implementations set up their actions in init.
 */
public interface IAnimation {

    /**
     * Проигрывание анимация
     */
    void play();

    /**
     * Проигрывание анимация в обратном направлении
     */
    void playReverse();

    /**
     * Инициализация
     */
    void init();
}
