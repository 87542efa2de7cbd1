/*
 * Supplies Spanish text by assigning string literals to properties inherited from
 * LocalizedStrings2.StringBundle, all inside one init block. Kotlin runs the StringBundle
 * constructor and its initializers before this init block, so each assignment here replaces the
 * value set there. Each property must therefore be a settable var that this subclass can see.
 * Several values carry marker tokens such as ###, #APP_NAME, app_name, xxx, XXX, XX:XX, ##1 and
 * %s. This class stores them verbatim and replaces none of them, so any substitution happens
 * wherever the text is read.
 */
package unnamed

/**
 * Fills the inherited text fields with Spanish values once, at construction. Any field not
 * assigned here keeps whatever value StringBundle gives it.
 */
class SpanishStrings : LocalizedStrings2.StringBundle() {
    /**
     * The assignments run in source order on every construction, so each new SpanishStrings
     * instance gets these values. Assigning one property twice would leave only the later value.
     */
    init {
        seeFullArticle = "Ver artículo completo"
        searching = "Buscando..."
        preferencesUsed = "Hemos utilizado las preferencias de tu aplicación para ofrecerte un mayor rendimiento"
        settingsUpdated = "La configuración se ha actualizado para ofrecerte un mayor rendimiento"
        eulaRequired = "Esta configuración requiere la aceptación de EULA"
        missingPermission = "Falta el permiso"
        leave = "Salir"
        cancel = "Cancelar"
        // The two ### pairs enclose the phrases that name the privacy policy and the licence
        // agreement. They are plain characters that this class does not interpret, so removing a
        // single hash would change how many markers the text carries.
        acceptPolicyPrompt = "Acepta nuestra ###Política de privacidad### y el ###Acuerdo de licencia de usuario final###"
        thisCall = "Esta llamada"
        cantTalkNow = "Perdón, no puedo hablar en este momento."
        canCallLater = "¿Puedo llamarte más tarde?"
        onMyWay = "Estoy en camino"
        writePersonalMessage = "Escribe un mensaje personal"
        messageSent = "Mensaje enviado"
        searchNumber = "Buscar número"
        recent = "Reciente"
        createReminder = "Crear nuevo recordatorio"
        save = "Guardar"
        ok = "Aceptar"
        quoteOfDay = "Cita del dia"
        duration = "Duración"
        privateNumber = "Número privado"
        incomingCall = "Llamada entrante"
        adPersonalization = "Personalización de anuncio"
        loading = "Cargando..."
        callSettings = "Ajustes - Llamada"
        acceptButton = "Acepto"
        // The text contains app_name as literal lowercase text, a different token from the
        // #APP_NAME marker in later values. The two strings are not interchangeable, so code that
        // searches for one will not find the other.
        appUpdatedNotice =
            "La app_name se ha actualizado. Acepta la Política de privacidad y el Acuerdo de licencia de usuario final."
        realtimeCallInfo = "Información sobre la llamada en tiempo real"
        aftercallActiveHint =
            "Para que el identificador de llamadas funcione tiene que haber al menos una función del otro identificador de llamadas activada."
        enablePermissionsPrompt =
            "Para poder usar las funciones del identificador de llamadas, se deben conceder todos los permisos requeridos. ¿Quieres cambiar los permisos?"
        overlayPermissionHint =
            "Para usar la función de identificador de llamadas gratis, debemos pedirte que sobrescribas el permiso. Después de activar el permiso solo presiona atrás"
        freeAftercall = "Idetificador de llamadas gratis"
        // The backslash-escaped quotes yield literal double quotation marks around the settings
        // entry name. This value and the next two use the same sentence and differ only in that
        // quoted name.
        autostartHint =
            "¡Una última cosa! Deslízate hacia abajo en la aplicación y activa \"Inicio automático\" en los ajustes, para que la aplicación funcione perfectamente."
        startupAppsHint =
            "¡Una última cosa! Deslízate hacia abajo en la aplicación y activa \"Aplicaciones de inicio\" en los ajustes, para que la aplicación funcione perfectamente."
        autoLaunchHint =
            "¡Una última cosa! Deslízate hacia abajo en la aplicación y activa \"Ejecución automática\" en los ajustes, para que la aplicación funcione perfectamente."
        protectedAppsHint =
            "¡Una última cosa! Agrega esta aplicación a \"Aplicaciones protegidas\" en los ajustes, para que la aplicación funcione perfectamente."
        // #APP_NAME is kept verbatim here and in setupIncompleteWarning and enableSettingsWarning.
        // In each of these three values it is the only part that is not fixed Spanish text.
        getMostOut = "Aprovecha al máximo #APP_NAME"
        completeSetup = "Completar la instalación"
        setupIncompleteWarning =
            "#APP_NAME no podrá identificar llamadas que sean spam ni protegerte de ellas si no completas la instalación de la aplicación."
        activate = "Activar"
        enableSettingsWarning =
            "#APP_NAME no podrá identificar llamadas que sean spam ni protegerte de ellas si no activas los ajustes."
        callLogPermissionInfo =
            "Al conceder este permiso, la aplicación tendrá acceso al Registro de llamadas de tu teléfono para identificar números."
        proceed = "Preceder"
        goodMorning = "Buenos días"
        goodAfternoon = "Buenas tardes"
        goodEvening = "Buenas noches"
        addCallerToContacts = "Agregar persona que llama a tus contactos"
        // XX:XX and YY:YY are two distinct markers in one value, and both stay as literal text
        // here.
        sunTimes = "Hoy, el sol sale a las XX:XX y se pone a las YY:YY"
        summary = "Resumen"
        lastCall = "Última llamada"
        editContact = "Editar contacto"
        licenses = "Licencias"
        // Each of the seven values from here through minutesWithXxxTotal embeds the lowercase
        // marker xxx mid-sentence and ends with a colon and a space. Any text appended to them
        // therefore stays separated from the colon, and trimming the values would join the two.
        callsWithXxxToday = "Número de llamadas con xxx hoy: "
        callsWithXxxWeek = "Número de llamadas con xxx esta semana: "
        callsWithXxxMonth = "Número de llamadas con xxx este mes: "
        minutesWithXxxToday = "Minutos de llamada con xxx hoy: "
        minutesWithXxxWeek = "Minutos de llamada con xxx esta semana: "
        minutesWithXxxMonth = "Minutos de llamada con xxx este mes: "
        minutesWithXxxTotal = "Minutos de llamada con xxx en total: "
        // spamCaller and spamCallerUpper hold identical text, but they are separate properties, so
        // changing one leaves the other as it is.
        spamCaller = "Persona que realiza llamadas no solicitadas"
        spamCallerUpper = "Persona que realiza llamadas no solicitadas"
        searchResult = "Buscar resultado"
        unknownContact = "Contacto desconocido"
        setReminder = "Establecer un recordatorio"
        searchOnGoogle = "Buscar en Google"
        warnFriends = "Advertir a tus amigos"
        unansweredCall = "Llamada sin responder"
        identifyContact = "Identificar contacto"
        enterName = "Ingresar nombre"
        // Cancelar is also assigned to cancel, cancelDialog and cancelButton. Each of these is its
        // own property and needs its own edit.
        cancelLabel = "Cancelar"
        // A single ### sits at the end of this value, unlike the paired markers in
        // acceptPolicyPrompt.
        callBack = "Devolver llamada a ###"
        avoidSpamCalls = "Evitar llamadas no solicitadas"
        // The value holds ### once, before two \n line breaks, and ends with a colon and a space,
        // so text appended to it starts after that space on the same line.
        spamShareMessage =
            "Hola, quería hacerles saber que estoy recibiendo llamadas no solicitadas de este número: ###\n\nSi quieres recibir alertas de spam, descarga esta aplicación con ID de llamadas: "
        pickTime = "Escoge una hora"
        fiveMinutes = "5 minutos"
        thirtyMinutes = "30 minutos"
        oneHour = "1 hora"
        customTime = "Hora personalizada"
        cantTalkCallLater = "No puedo hablar ahora, te llamaré más tarde"
        cantTalkTextMe = "No puedo hablar ahora, envíame texto"
        onMyWayDots = "En camino..."
        customMessage = "Mensaje personalizado"
        sms = "SMS"
        dismiss = "Descarte"
        privateNumberDots = "Número privado..."
        searchingDots = "Buscando..."
        noAnswerCall = "Sin respuesta"
        saveContact = "Guardar"
        // ##1 is a separate marker form, two hashes followed by the digit 1, and it differs from
        // both ### and #APP_NAME.
        missedCallAt = "Llamada perdida a las: ##1"
        contactSaved = "Contacto guardado"
        send = "Enviar"
        writeReviewOptional = "Escribir una reseña (opcional)"
        writeReview = "Escribir una reseña"
        rateCompany = "Calificar a esta compañía"
        missedCall = "Llamada perdida"
        completedCall = "Llamada finalizada"
        noAnswer = "Sin respuesta"
        identifyCallers = "Identificar llamadas - incluso de contactos que no están en tu lista."
        version = "Versión"
        // %s is a java.util.Formatter conversion, so this value suits String.format with one
        // argument. The trailing \n is part of the value and ends the formatted result with a line
        // break.
        welcomeTo = "Bienvenido a %s\n"
        goToApp = "Ir a la aplicación"
        helpIdentifyNumber = "Ayuda a otros a identificar este número"
        thanksForHelp = "¡Gracias por tu ayuda!"
        submit = "GUARDAR"
        okay = "Ok"
        overlayPermission = "Sobrescribir permisos"
        neverAskAgain = "No volver a preguntar"
        noTitle = "Sin título"
        today = "Hoy"
        tomorrow = "Mañana"
        messages = "Mensajes"
        sendMail = "Enviar correo"
        calendar = "Calendario"
        web = "Web"
        deleteConfirm =
            "¿Estás seguro? Si procedes, todos tus datos y contenidos serán borrados. Ya no podremos prestarte nuestros servicios y, para poder seguir usando la aplicación, tendrás que volver a adherirte voluntariamente."
        emailIssueDescription =
            "Al continuar, se te llevará a tu correo electrónico, en el cual encontrarás un archivo anexo."
        callInfoSettings = "Ajustes de información de llamada"
        cancelDialog = "Cancelar"
        deleteDataContent = "Borrar tus datos y contenidos"
        keepIt = "Mantener"
        proceedAgain = "Continuar"
        unknownCaller = "Persona que llama desconocida"
        licensesLabel = "Licencias"
        missedCallLabel = "Llamada perdida"
        completedCallLabel = "Llamada terminada"
        sendingSms = "Enviando sms..."
        // XX at the end is a two-letter marker, shorter than the XXX in daysAgo, hoursAgo and
        // minutesAgo, so code that matches XXX does not find it here.
        smsFailed = "No se pudo enviar el SMS. Error: XX"
        deleteUpper = "Eliminar"
        callInfoAfterUnknownCall =
            "Información de llamada después de una llamada de un número que no está en su lista de contactos con opciones múltiples para manejar la información de contacto."
        cannotCallNumber = "No se puede llamar a este número."
        cancelButton = "Cancelar"
        deleteDataContentAll = "Borrar tus datos y contenidos"
        emailIssue = "Enviar problema por correo electrónico"
        noAnswerOption = "Sin respuesta"
        crashDataDescription =
            "El archivo contiene datos de incidentes relacionados con el problema en su aplicación. Los datos recaudados solo se usan para informarnos de los incidentes en su aplicación para que nuestros desarrolladores analicen las razones del error y resuelvan cualquier problema en actualizaciones futuras. El archivo no identifica a los usuarios ni recauda información personal de ningún modo y solo se utilizará para resolver el problema reportado."
        adPersonalizationShort = "Personalización de anuncios"
        // The \n\n line breaks are followed by a space, so the second paragraph starts with that
        // leading space. confirmNoCallInfo repeats the same pattern.
        callerInfoFeatureDescription =
            "Esta gran característica le mostrará información de una persona que llama que no está en su lista de contactos. También puede tener muchas opciones para manejar la información de contacto fácilmente. \n\n Descartar esta gran característica impedirá que vea esta útil información."
        confirmNoCallInfo = "¿Está seguro(a)? \n\n No podrá ver ninguna información de la llamada."
        spamFeatureDescription =
            "Esta gran característica le brinda información sobre quienquiera que llame y le ayuda a evitar personas spam que llaman."
        alwaysShowCallInfo = "Mostrar información de la llamada siempre."
        callInfoAfterMissed =
            "Información de llamada después de una llamada perdida con opciones múltiples para manejar la información de contacto."
        callInfoAfterCompleted =
            "Información de llamada luego de completar una llamada con opciones múltiples para manejar la información de contacto."
        callInfoAfterUnanswered =
            "Información de llamada luego de una llamada sin contestar con opciones múltiples para manejar la información de contacto."
        other = "Otro"
        about = "Acerca de"
        readTermsPrivacy = "Lea los términos de uso y privacidad."
        crashConsent =
            "Al proceder confirma que acepta que este servicio tenga derechos sin restricción para recaudar datos de reporte de incidentes para los propósitos antes mencionados."
        seeCallInfo = "Ver información de llamada"
        enableCallInfoFuture = "Activar información de llamada para llamadas futuras"
        enable = "Activar"
        customizeAdPrompt = "¿Configurar la personalización de anuncios?"
        customizeAdDescription = "Al continuar, podrás configurar tus preferencias para los anuncios personalizados."
        continueLabel = "Continuar"
        deleteSucceeded = "¡Datos borrados con éxito!"
        deleteFailed = "Falló el borrado de datos. Inténtalo de nuevo más tarde."
        darkModeHint = "Cambiar entre modos oscuro y claro para la pantalla de información de llamada."
        settingsLabel = "Ajustes"
        appearance = "Apariencia"
        // minuteAgo and hourAgo hold fixed singular phrases. Only daysAgo, hoursAgo and minutesAgo
        // below contain the XXX marker, which gives them a place for a number.
        minuteAgo = "hace un minuto"
        hourAgo = "hace una hora"
        brokenClouds = "Nubes dispersas"
        chanceOfRain = "Probabilidad de lluvia"
        clearSky = "Cielo despejado"
        currentWeather = "El tiempo actual"
        dailyForecast = "Pronóstico por días"
        darkMode = "Modo oscuro"
        darkModeAvailable = "El modo oscuro no está disponible."
        feelsLike = "Se siente como:"
        fewClouds = "Algunas nubes"
        hourlyForecast = "Pronóstico por horas"
        // humidity, pressure, sunrise, sunset and wind each end in a trailing space, while
        // feelsLike ends with a colon and no space. These differences are part of the stored
        // values.
        humidity = "Humedad "
        justNow = "justo ahora"
        micMuted = "Micrófono silenciado"
        micUnmuted = "Micrófono con sonido"
        mist = "Neblina"
        newFeature = "Nueva característica"
        pressure = "Presión "
        rain = "Lluvia"
        ringtoneMuted = "Tono de llamada silenciado"
        ringtoneUnmuted = "Tono de llamada con sonido"
        scatteredClouds = "Poco nublado"
        shareExperience = "Comparte tu experiencia."
        showerRain = "Aguacero"
        snow = "Nieve"
        sunrise = "Amanecer "
        sunset = "Atardecer "
        thunderstorm = "Tormenta"
        tryIt = "¡Inténtalo!"
        wind = "Viento "
        // XXX sits between hace and the unit word. The value has no plural handling, so the unit
        // stays plural whatever number replaces the marker.
        daysAgo = "hace XXX días"
        hoursAgo = "hace XXX horas"
        minutesAgo = "hace XXX minutos"
        yesterday = "ayer"
        detailedWeatherInfo = "También puedes habilitar la información del tiempo detallada para tu ubicación actual."
        weatherDataCredit = "Datos del clima proporcionados por OpenWeather"
        latestNews = "Noticias de última hora"
        // This is the last assignment in the block. Any StringBundle property not assigned in this
        // block keeps its inherited value.
        weatherForecast = "Pronóstico del clima"
    }
}
