package com.dorviren.sdk;

/**
 * Constants of the Dorviren SDK whose values are read from the native DorvirenJNI
 * layer: metadata names and type codes, language codes, index and title
 * wildcards, and file, buffer and speed option keys.
 */
public interface DorvirenConstants {
	/** Metadata name of the EXIF GPS entry. */
	public static final String METANAME_EXIF_GPS = DorvirenJNI
			.getDynamic_DORVIREN_METANAME_EXIF_GPS();
	/** Metatype of DORVIREN_METANAME_EXIF_GPS metadata. */
	public static final int METATYPE_OF_METANAME_EXIF_GPS = DorvirenJNI
			.METATYPE_OF_METANAME_EXIF_GPS_get();

	/** Unspecified language. */
	public static final int METALANG_UNSPECIFIED = DorvirenJNI
			.METALANG_UNSPECIFIED_get();
	/** No language. */
	public static final int METALANG_NONE = DorvirenJNI.METALANG_NONE_get();
	/**
	 * Afar
	 */
	public static final int METALANG_AFAR = DorvirenJNI.METALANG_AFAR_get();
	/**
	 * Abkhazian
	 */
	public static final int METALANG_ABKHAZIAN = DorvirenJNI
			.METALANG_ABKHAZIAN_get();
	/**
	 * Avestan
	 */
	public static final int METALANG_AVESTAN = DorvirenJNI.METALANG_AVESTAN_get();
	/**
	 * Afrikaans
	 */
	public static final int METALANG_AFRIKAANS = DorvirenJNI
			.METALANG_AFRIKAANS_get();
	/**
	 * Akan
	 */
	public static final int METALANG_AKAN = DorvirenJNI.METALANG_AKAN_get();
	/**
	 * Amharic
	 */
	public static final int METALANG_AMHARIC = DorvirenJNI.METALANG_AMHARIC_get();
	/**
	 * Aragonese
	 */
	public static final int METALANG_ARAGONESE = DorvirenJNI
			.METALANG_ARAGONESE_get();
	/**
	 * Arabic
	 */
	public static final int METALANG_ARABIC = DorvirenJNI.METALANG_ARABIC_get();
	/**
	 * Assamese
	 */
	public static final int METALANG_ASSAMESE = DorvirenJNI
			.METALANG_ASSAMESE_get();
	/**
	 * Avaric
	 */
	public static final int METALANG_AVARIC = DorvirenJNI.METALANG_AVARIC_get();
	/**
	 * Aymara
	 */
	public static final int METALANG_AYMARA = DorvirenJNI.METALANG_AYMARA_get();
	/**
	 * Azerbaijani
	 */
	public static final int METALANG_AZERBAIJANI = DorvirenJNI
			.METALANG_AZERBAIJANI_get();
	/**
	 * Bashkir
	 */
	public static final int METALANG_BASHKIR = DorvirenJNI.METALANG_BASHKIR_get();
	/**
	 * Belarusian
	 */
	public static final int METALANG_BELARUSIAN = DorvirenJNI
			.METALANG_BELARUSIAN_get();
	/**
	 * Bulgarian
	 */
	public static final int METALANG_BULGARIAN = DorvirenJNI
			.METALANG_BULGARIAN_get();
	/**
	 * Bihari
	 */
	public static final int METALANG_BIHARI = DorvirenJNI.METALANG_BIHARI_get();
	/**
	 * Bislama
	 */
	public static final int METALANG_BISLAMA = DorvirenJNI.METALANG_BISLAMA_get();
	/**
	 * Bambara
	 */
	public static final int METALANG_BAMBARA = DorvirenJNI.METALANG_BAMBARA_get();
	/**
	 * Bengali
	 */
	public static final int METALANG_BENGALI = DorvirenJNI.METALANG_BENGALI_get();
	/**
	 * Tibetan
	 */
	public static final int METALANG_TIBETAN = DorvirenJNI.METALANG_TIBETAN_get();
	/**
	 * Breton
	 */
	public static final int METALANG_BRETON = DorvirenJNI.METALANG_BRETON_get();
	/**
	 * Bosnian
	 */
	public static final int METALANG_BOSNIAN = DorvirenJNI.METALANG_BOSNIAN_get();
	/**
	 * Catalan
	 */
	public static final int METALANG_CATALAN = DorvirenJNI.METALANG_CATALAN_get();
	/**
	 * Chechen
	 */
	public static final int METALANG_CHECHEN = DorvirenJNI.METALANG_CHECHEN_get();
	/**
	 * Chamorro
	 */
	public static final int METALANG_CHAMORRO = DorvirenJNI
			.METALANG_CHAMORRO_get();
	/**
	 * Corsican
	 */
	public static final int METALANG_CORSICAN = DorvirenJNI
			.METALANG_CORSICAN_get();
	/**
	 * Cree
	 */
	public static final int METALANG_CREE = DorvirenJNI.METALANG_CREE_get();
	/**
	 * Czech
	 */
	public static final int METALANG_CZECH = DorvirenJNI.METALANG_CZECH_get();
	/**
	 * Church Slavic
	 */
	public static final int METALANG_CHURCH_SLAVIC = DorvirenJNI
			.METALANG_CHURCH_SLAVIC_get();
	/**
	 * Chuvash
	 */
	public static final int METALANG_CHUVASH = DorvirenJNI.METALANG_CHUVASH_get();
	/**
	 * Welsh
	 */
	public static final int METALANG_WELSH = DorvirenJNI.METALANG_WELSH_get();
	/**
	 * Danish
	 */
	public static final int METALANG_DANISH = DorvirenJNI.METALANG_DANISH_get();
	/**
	 * German
	 */
	public static final int METALANG_GERMAN = DorvirenJNI.METALANG_GERMAN_get();
	/**
	 * Divehi
	 */
	public static final int METALANG_DIVEHI = DorvirenJNI.METALANG_DIVEHI_get();
	/**
	 * Dzongkha
	 */
	public static final int METALANG_DZONGKHA = DorvirenJNI
			.METALANG_DZONGKHA_get();
	/**
	 * Ewe
	 */
	public static final int METALANG_EWE = DorvirenJNI.METALANG_EWE_get();
	/**
	 * Greek
	 */
	public static final int METALANG_GREEK = DorvirenJNI.METALANG_GREEK_get();
	/**
	 * English
	 */
	public static final int METALANG_ENGLISH = DorvirenJNI.METALANG_ENGLISH_get();
	/**
	 * Esperanto
	 */
	public static final int METALANG_ESPERANTO = DorvirenJNI
			.METALANG_ESPERANTO_get();
	/**
	 * Spanish
	 */
	public static final int METALANG_SPANISH = DorvirenJNI.METALANG_SPANISH_get();
	/**
	 * Estonian
	 */
	public static final int METALANG_ESTONIAN = DorvirenJNI
			.METALANG_ESTONIAN_get();
	/**
	 * Basque
	 */
	public static final int METALANG_BASQUE = DorvirenJNI.METALANG_BASQUE_get();
	/**
	 * Persian (Farsi)
	 */
	public static final int METALANG_PERSIAN = DorvirenJNI.METALANG_PERSIAN_get();
	/**
	 * Fulah
	 */
	public static final int METALANG_FULAH = DorvirenJNI.METALANG_FULAH_get();
	/**
	 * Finnish
	 */
	public static final int METALANG_FINNISH = DorvirenJNI.METALANG_FINNISH_get();
	/**
	 * Fijian
	 */
	public static final int METALANG_FIJIAN = DorvirenJNI.METALANG_FIJIAN_get();
	/**
	 * Faroese
	 */
	public static final int METALANG_FAROESE = DorvirenJNI.METALANG_FAROESE_get();
	/**
	 * French
	 */
	public static final int METALANG_FRENCH = DorvirenJNI.METALANG_FRENCH_get();
	/**
	 * Western Frisian
	 */
	public static final int METALANG_WESTERN_FRISIAN = DorvirenJNI
			.METALANG_WESTERN_FRISIAN_get();
	/**
	 * Irish
	 */
	public static final int METALANG_IRISH = DorvirenJNI.METALANG_IRISH_get();
	/**
	 * Scottish Gaelic
	 */
	public static final int METALANG_SCOTTISH_GAELIC = DorvirenJNI
			.METALANG_SCOTTISH_GAELIC_get();
	/**
	 * Galician
	 */
	public static final int METALANG_GALICIAN = DorvirenJNI
			.METALANG_GALICIAN_get();
	/**
	 * Guarani
	 */
	public static final int METALANG_GUARANI = DorvirenJNI.METALANG_GUARANI_get();
	/**
	 * Gujarati
	 */
	public static final int METALANG_GUJARATI = DorvirenJNI
			.METALANG_GUJARATI_get();
	/**
	 * Manx
	 */
	public static final int METALANG_MANX = DorvirenJNI.METALANG_MANX_get();
	/**
	 * Hausa
	 */
	public static final int METALANG_HAUSA = DorvirenJNI.METALANG_HAUSA_get();
	/**
	 * Hebrew
	 */
	public static final int METALANG_HEBREW = DorvirenJNI.METALANG_HEBREW_get();
	/**
	 * Hindi
	 */
	public static final int METALANG_HINDI = DorvirenJNI.METALANG_HINDI_get();
	/**
	 * Hiri Motu
	 */
	public static final int METALANG_HIRI_MOTU = DorvirenJNI
			.METALANG_HIRI_MOTU_get();
	/**
	 * Croatian
	 */
	public static final int METALANG_CROATIAN = DorvirenJNI
			.METALANG_CROATIAN_get();
	/**
	 * Haitian
	 */
	public static final int METALANG_HAITIAN = DorvirenJNI.METALANG_HAITIAN_get();
	/**
	 * Hungarian
	 */
	public static final int METALANG_HUNGARIAN = DorvirenJNI
			.METALANG_HUNGARIAN_get();
	/**
	 * Armenian
	 */
	public static final int METALANG_ARMENIAN = DorvirenJNI
			.METALANG_ARMENIAN_get();
	/**
	 * Herero
	 */
	public static final int METALANG_HERERO = DorvirenJNI.METALANG_HERERO_get();
	/**
	 * Interlingua
	 */
	public static final int METALANG_INTERLINGUA = DorvirenJNI
			.METALANG_INTERLINGUA_get();
	/**
	 * Indonesian
	 */
	public static final int METALANG_INDONESIAN = DorvirenJNI
			.METALANG_INDONESIAN_get();
	/**
	 * Interlingue
	 */
	public static final int METALANG_INTERLINGUE = DorvirenJNI
			.METALANG_INTERLINGUE_get();
	/**
	 * Igbo
	 */
	public static final int METALANG_IGBO = DorvirenJNI.METALANG_IGBO_get();
	/**
	 * Sichuan Yi
	 */
	public static final int METALANG_SICHUAN_YI = DorvirenJNI
			.METALANG_SICHUAN_YI_get();
	/**
	 * Inupiaq
	 */
	public static final int METALANG_INUPIAQ = DorvirenJNI.METALANG_INUPIAQ_get();
	/**
	 * Ido
	 */
	public static final int METALANG_IDO = DorvirenJNI.METALANG_IDO_get();
	/**
	 * Icelandic
	 */
	public static final int METALANG_ICELANDIC = DorvirenJNI
			.METALANG_ICELANDIC_get();
	/**
	 * Italian
	 */
	public static final int METALANG_ITALIAN = DorvirenJNI.METALANG_ITALIAN_get();
	/**
	 * Inuktitut
	 */
	public static final int METALANG_INUKTITUT = DorvirenJNI
			.METALANG_INUKTITUT_get();
	/**
	 * Hebrew (second code)
	 */
	public static final int METALANG_HEBREW2 = DorvirenJNI
			.METALANG_HEBREW2_get();
	/**
	 * Japanese
	 */
	public static final int METALANG_JAPANESE = DorvirenJNI
			.METALANG_JAPANESE_get();
	/**
	 * Javanese
	 */
	public static final int METALANG_JAVANESE = DorvirenJNI
			.METALANG_JAVANESE_get();
	/**
	 * Georgian
	 */
	public static final int METALANG_GEORGIAN = DorvirenJNI
			.METALANG_GEORGIAN_get();
	/**
	 * Kongo
	 */
	public static final int METALANG_KONGO = DorvirenJNI.METALANG_KONGO_get();
	/**
	 * Kikuyu
	 */
	public static final int METALANG_KIKUYU = DorvirenJNI.METALANG_KIKUYU_get();
	/**
	 * Kwanyama
	 */
	public static final int METALANG_KWANYAMA = DorvirenJNI
			.METALANG_KWANYAMA_get();
	/**
	 * Kazakh
	 */
	public static final int METALANG_KAZAKH = DorvirenJNI.METALANG_KAZAKH_get();
	/**
	 * Kalaallisut
	 */
	public static final int METALANG_KALAALLISUT = DorvirenJNI
			.METALANG_KALAALLISUT_get();
	/**
	 * Khmer
	 */
	public static final int METALANG_KHMER = DorvirenJNI.METALANG_KHMER_get();
	/**
	 * Kannada
	 */
	public static final int METALANG_KANNADA = DorvirenJNI.METALANG_KANNADA_get();
	/**
	 * Korean
	 */
	public static final int METALANG_KOREAN = DorvirenJNI.METALANG_KOREAN_get();
	/**
	 * Kanuri
	 */
	public static final int METALANG_KANURI = DorvirenJNI.METALANG_KANURI_get();
	/**
	 * Kashmiri
	 */
	public static final int METALANG_KASHMIRI = DorvirenJNI
			.METALANG_KASHMIRI_get();
	/**
	 * Kurdish
	 */
	public static final int METALANG_KURDISH = DorvirenJNI.METALANG_KURDISH_get();
	/**
	 * Komi
	 */
	public static final int METALANG_KOMI = DorvirenJNI.METALANG_KOMI_get();
	/**
	 * Cornish
	 */
	public static final int METALANG_CORNISH = DorvirenJNI.METALANG_CORNISH_get();
	/**
	 * Kirghiz
	 */
	public static final int METALANG_KIRGHIZ = DorvirenJNI.METALANG_KIRGHIZ_get();
	/**
	 * Latin
	 */
	public static final int METALANG_LATIN = DorvirenJNI.METALANG_LATIN_get();
	/**
	 * Luxembourgish
	 */
	public static final int METALANG_LUXEMBOURGISH = DorvirenJNI
			.METALANG_LUXEMBOURGISH_get();
	/**
	 * Ganda
	 */
	public static final int METALANG_GANDA = DorvirenJNI.METALANG_GANDA_get();
	/**
	 * Limburgish
	 */
	public static final int METALANG_LIMBURGISH = DorvirenJNI
			.METALANG_LIMBURGISH_get();
	/**
	 * Lingala
	 */
	public static final int METALANG_LINGALA = DorvirenJNI.METALANG_LINGALA_get();
	/**
	 * Lao
	 */
	public static final int METALANG_LAO = DorvirenJNI.METALANG_LAO_get();
	/**
	 * Lithuanian
	 */
	public static final int METALANG_LITHUANIAN = DorvirenJNI
			.METALANG_LITHUANIAN_get();
	/**
	 * Luba-Katanga
	 */
	public static final int METALANG_LUBA_KATANGA = DorvirenJNI
			.METALANG_LUBA_KATANGA_get();
	/**
	 * Latvian
	 */
	public static final int METALANG_LATVIAN = DorvirenJNI.METALANG_LATVIAN_get();
	/**
	 * Malagasy
	 */
	public static final int METALANG_MALAGASY = DorvirenJNI
			.METALANG_MALAGASY_get();
	/**
	 * Marshallese
	 */
	public static final int METALANG_MARSHALLESE = DorvirenJNI
			.METALANG_MARSHALLESE_get();
	/**
	 * Maori
	 */
	public static final int METALANG_MAORI = DorvirenJNI.METALANG_MAORI_get();
	/**
	 * Macedonian
	 */
	public static final int METALANG_MACEDONIAN = DorvirenJNI
			.METALANG_MACEDONIAN_get();
	/**
	 * Malayalam
	 */
	public static final int METALANG_MALAYALAM = DorvirenJNI
			.METALANG_MALAYALAM_get();
	/**
	 * Mongolian
	 */
	public static final int METALANG_MONGOLIAN = DorvirenJNI
			.METALANG_MONGOLIAN_get();
	/**
	 * Marathi
	 */
	public static final int METALANG_MARATHI = DorvirenJNI.METALANG_MARATHI_get();
	/**
	 * Malay
	 */
	public static final int METALANG_MALAY = DorvirenJNI.METALANG_MALAY_get();
	/**
	 * Maltese
	 */
	public static final int METALANG_MALTESE = DorvirenJNI.METALANG_MALTESE_get();
	/**
	 * Burmese
	 */
	public static final int METALANG_BURMESE = DorvirenJNI.METALANG_BURMESE_get();
	/**
	 * Nauru
	 */
	public static final int METALANG_NAURU = DorvirenJNI.METALANG_NAURU_get();
	/**
	 * Norwegian Bokmål
	 */
	public static final int METALANG_NORWEGIAN_BOKMAL = DorvirenJNI
			.METALANG_NORWEGIAN_BOKMAL_get();
	/**
	 * North Ndebele
	 */
	public static final int METALANG_NORTH_NDEBELE = DorvirenJNI
			.METALANG_NORTH_NDEBELE_get();
	/**
	 * Nepali
	 */
	public static final int METALANG_NEPALI = DorvirenJNI.METALANG_NEPALI_get();
	/**
	 * Ndonga
	 */
	public static final int METALANG_NDONGA = DorvirenJNI.METALANG_NDONGA_get();
	/**
	 * Dutch
	 */
	public static final int METALANG_DUTCH = DorvirenJNI.METALANG_DUTCH_get();
	/**
	 * Norwegian Nynorsk
	 */
	public static final int METALANG_NORWEGIAN_NYNORSK = DorvirenJNI
			.METALANG_NORWEGIAN_NYNORSK_get();
	/**
	 * Norwegian
	 */
	public static final int METALANG_NORWEGIAN = DorvirenJNI
			.METALANG_NORWEGIAN_get();
	/**
	 * South Ndebele
	 */
	public static final int METALANG_SOUTH_NDEBELE = DorvirenJNI
			.METALANG_SOUTH_NDEBELE_get();
	/**
	 * Navajo
	 */
	public static final int METALANG_NAVAJO = DorvirenJNI.METALANG_NAVAJO_get();
	/**
	 * Chichewa
	 */
	public static final int METALANG_CHICHEWA = DorvirenJNI
			.METALANG_CHICHEWA_get();
	/**
	 * Occitan
	 */
	public static final int METALANG_OCCITAN = DorvirenJNI.METALANG_OCCITAN_get();
	/**
	 * Ojibwa
	 */
	public static final int METALANG_OJIBWA = DorvirenJNI.METALANG_OJIBWA_get();
	/**
	 * Oromo
	 */
	public static final int METALANG_OROMO = DorvirenJNI.METALANG_OROMO_get();
	/**
	 * Oriya
	 */
	public static final int METALANG_ORIYA = DorvirenJNI.METALANG_ORIYA_get();
	/**
	 * Ossetian
	 */
	public static final int METALANG_OSSETIAN = DorvirenJNI
			.METALANG_OSSETIAN_get();
	/**
	 * Panjabi
	 */
	public static final int METALANG_PANJABI = DorvirenJNI.METALANG_PANJABI_get();
	/**
	 * Pali
	 */
	public static final int METALANG_PALI = DorvirenJNI.METALANG_PALI_get();
	/**
	 * Polish
	 */
	public static final int METALANG_POLISH = DorvirenJNI.METALANG_POLISH_get();
	/**
	 * Pashto
	 */
	public static final int METALANG_PASHTO = DorvirenJNI.METALANG_PASHTO_get();
	/**
	 * Portuguese
	 */
	public static final int METALANG_PORTUGUESE = DorvirenJNI
			.METALANG_PORTUGUESE_get();
	/**
	 * Quechua
	 */
	public static final int METALANG_QUECHUA = DorvirenJNI.METALANG_QUECHUA_get();
	/**
	 * Raeto-Romance
	 */
	public static final int METALANG_RAETO_ROMANCE = DorvirenJNI
			.METALANG_RAETO_ROMANCE_get();
	/**
	 * Kirundi
	 */
	public static final int METALANG_KIRUNDI = DorvirenJNI.METALANG_KIRUNDI_get();
	/**
	 * Romanian
	 */
	public static final int METALANG_ROMANIAN = DorvirenJNI
			.METALANG_ROMANIAN_get();
	/**
	 * Russian
	 */
	public static final int METALANG_RUSSIAN = DorvirenJNI.METALANG_RUSSIAN_get();
	/**
	 * Kinyarwanda
	 */
	public static final int METALANG_KINYARWANDA = DorvirenJNI
			.METALANG_KINYARWANDA_get();
	/**
	 * Sanskrit
	 */
	public static final int METALANG_SANSKRIT = DorvirenJNI
			.METALANG_SANSKRIT_get();
	/**
	 * Sardinian
	 */
	public static final int METALANG_SARDINIAN = DorvirenJNI
			.METALANG_SARDINIAN_get();
	/**
	 * Sindhi
	 */
	public static final int METALANG_SINDHI = DorvirenJNI.METALANG_SINDHI_get();
	/**
	 * Northern Sami
	 */
	public static final int METALANG_NORTHERN_SAMI = DorvirenJNI
			.METALANG_NORTHERN_SAMI_get();
	/**
	 * Sango
	 */
	public static final int METALANG_SANGO = DorvirenJNI.METALANG_SANGO_get();
	/**
	 * Sinhala
	 */
	public static final int METALANG_SINHALA = DorvirenJNI.METALANG_SINHALA_get();
	/**
	 * Serbo-Croatian
	 */
	public static final int METALANG_SERBO_CROATIAN = DorvirenJNI
			.METALANG_SERBO_CROATIAN_get();
	/**
	 * Slovak
	 */
	public static final int METALANG_SLOVAK = DorvirenJNI.METALANG_SLOVAK_get();
	/**
	 * Slovenian
	 */
	public static final int METALANG_SLOVENIAN = DorvirenJNI
			.METALANG_SLOVENIAN_get();
	/**
	 * Samoan
	 */
	public static final int METALANG_SAMOAN = DorvirenJNI.METALANG_SAMOAN_get();
	/**
	 * Shona
	 */
	public static final int METALANG_SHONA = DorvirenJNI.METALANG_SHONA_get();
	/**
	 * Somali
	 */
	public static final int METALANG_SOMALI = DorvirenJNI.METALANG_SOMALI_get();
	/**
	 * Albanian
	 */
	public static final int METALANG_ALBANIAN = DorvirenJNI.METALANG_ALBANIAN_get();
	/**
	 * Serbian
	 */
	public static final int METALANG_SERBIAN = DorvirenJNI.METALANG_SERBIAN_get();
	/**
	 * Swati
	 */
	public static final int METALANG_SWATI = DorvirenJNI.METALANG_SWATI_get();
	/**
	 * Southern Sotho
	 */
	public static final int METALANG_SOUTHERN_SOTHO = DorvirenJNI
			.METALANG_SOUTHERN_SOTHO_get();
	/**
	 * Sundanese
	 */
	public static final int METALANG_SUNDANESE = DorvirenJNI
			.METALANG_SUNDANESE_get();
	/**
	 * Swedish
	 */
	public static final int METALANG_SWEDISH = DorvirenJNI.METALANG_SWEDISH_get();
	/**
	 * Swahili
	 */
	public static final int METALANG_SWAHILI = DorvirenJNI.METALANG_SWAHILI_get();
	/**
	 * Tamil
	 */
	public static final int METALANG_TAMIL = DorvirenJNI.METALANG_TAMIL_get();
	/**
	 * Telugu
	 */
	public static final int METALANG_TELUGU = DorvirenJNI.METALANG_TELUGU_get();
	/**
	 * Tajik
	 */
	public static final int METALANG_TAJIK = DorvirenJNI.METALANG_TAJIK_get();
	/**
	 * Thai
	 */
	public static final int METALANG_THAI = DorvirenJNI.METALANG_THAI_get();
	/**
	 * Tigrinya
	 */
	public static final int METALANG_TIGRINYA = DorvirenJNI.METALANG_TIGRINYA_get();
	/**
	 * Turkmen
	 */
	public static final int METALANG_TURKMEN = DorvirenJNI.METALANG_TURKMEN_get();
	/**
	 * Tagalog
	 */
	public static final int METALANG_TAGALOG = DorvirenJNI.METALANG_TAGALOG_get();
	/**
	 * Tswana
	 */
	public static final int METALANG_TSWANA = DorvirenJNI.METALANG_TSWANA_get();
	/**
	 * Tonga
	 */
	public static final int METALANG_TONGA = DorvirenJNI.METALANG_TONGA_get();
	/**
	 * Turkish
	 */
	public static final int METALANG_TURKISH = DorvirenJNI.METALANG_TURKISH_get();
	/**
	 * Tsonga
	 */
	public static final int METALANG_TSONGA = DorvirenJNI.METALANG_TSONGA_get();
	/**
	 * Tatar
	 */
	public static final int METALANG_TATAR = DorvirenJNI.METALANG_TATAR_get();
	/**
	 * Twi
	 */
	public static final int METALANG_TWI = DorvirenJNI.METALANG_TWI_get();
	/**
	 * Tahitian
	 */
	public static final int METALANG_TAHITIAN = DorvirenJNI.METALANG_TAHITIAN_get();
	/**
	 * Uighur
	 */
	public static final int METALANG_UIGHUR = DorvirenJNI.METALANG_UIGHUR_get();
	/**
	 * Ukrainian
	 */
	public static final int METALANG_UKRAINIAN = DorvirenJNI.METALANG_UKRAINIAN_get();
	/**
	 * Urdu
	 */
	public static final int METALANG_URDU = DorvirenJNI.METALANG_URDU_get();
	/**
	 * Uzbek
	 */
	public static final int METALANG_UZBEK = DorvirenJNI.METALANG_UZBEK_get();
	/**
	 * Tshivenda
	 */
	public static final int METALANG_TSHIVENDA = DorvirenJNI.METALANG_TSHIVENDA_get();
	/**
	 * Vietnamese
	 */
	public static final int METALANG_VIETNAMESE = DorvirenJNI.METALANG_VIETNAMESE_get();
	/**
	 * Volapük
	 */
	public static final int METALANG_VOLAPUK = DorvirenJNI.METALANG_VOLAPUK_get();
	/**
	 * Walloon
	 */
	public static final int METALANG_WALLOON = DorvirenJNI.METALANG_WALLOON_get();
	/**
	 * Wolof
	 */
	public static final int METALANG_WOLOF = DorvirenJNI.METALANG_WOLOF_get();
	/**
	 * Xhosa
	 */
	public static final int METALANG_XHOSA = DorvirenJNI.METALANG_XHOSA_get();
	/**
	 * Yiddish
	 */
	public static final int METALANG_YIDDISH = DorvirenJNI.METALANG_YIDDISH_get();
	/**
	 * Yoruba
	 */
	public static final int METALANG_YORUBA = DorvirenJNI.METALANG_YORUBA_get();
	/**
	 * Zhuang
	 */
	public static final int METALANG_ZHUANG = DorvirenJNI.METALANG_ZHUANG_get();
	/**
	 * Chinese
	 */
	public static final int METALANG_CHINESE = DorvirenJNI.METALANG_CHINESE_get();
	/**
	 * Zulu
	 */
	public static final int METALANG_ZULU = DorvirenJNI.METALANG_ZULU_get();
	/**
	 * Special index for any metadata value.
	 */
	public static final int INDEX_ANY = DorvirenJNI.INDEX_ANY_get();
	/**
	 * Special title index for any title.
	 */
	public static final int TITLE_ANY = DorvirenJNI.TITLE_ANY_get();
	/**
	 * Option key: file timeout.
	 */
	public static final String OPTION_FILE_TIMEOUT = DorvirenJNI
			.getDynamic_DORVIREN_OPTION_FILE_TIMEOUT();
	/**
	 * Option key: folder for dumping file data.
	 */
	public static final String OPTION_FILE_DUMP_FOLDER = DorvirenJNI
			.getDynamic_DORVIREN_OPTION_FILE_DUMP_FOLDER();
	/**
	 * Option key: fail with an unsupported video error.
	 */
	public static final String OPTION_FILE_FAIL_UNSUPPORTED_VIDEO = DorvirenJNI
			.getDynamic_DORVIREN_OPTION_FILE_FAIL_UNSUPPORTED_VIDEO();
	/**
	 * Option key: fail with an unsupported audio error.
	 */
	public static final String OPTION_FILE_FAIL_UNSUPPORTED_AUDIO = DorvirenJNI
			.getDynamic_DORVIREN_OPTION_FILE_FAIL_UNSUPPORTED_AUDIO();
	/**
	 * Option key: probability of data corruption.
	 */
	public static final String OPTION_FILE_CORRUPTION_PROBABILITY = DorvirenJNI
			.getDynamic_DORVIREN_OPTION_FILE_CORRUPTION_PROBABILITY();
	/**
	 * Option key: probability of read errors.
	 */
	public static final String OPTION_FILE_READERROR_PROBABILITY = DorvirenJNI
			.getDynamic_DORVIREN_OPTION_FILE_READERROR_PROBABILITY();
	/**
	 * Option key: seed for {@link #OPTION_FILE_CORRUPTION_PROBABILITY}.
	 */
	public static final String OPTION_FILE_CORRUPTION_SEED = DorvirenJNI
			.getDynamic_DORVIREN_OPTION_FILE_CORRUPTION_SEED();
	/**
	 * Option key: stream buffer size in KiB.
	 */
	public static final String OPTION_BUFFER_STREAM_KB = DorvirenJNI
			.getDynamic_DORVIREN_OPTION_BUFFER_STREAM_KB();
	/**
	 * Option key: stream prefetch size in KiB.
	 */
	public static final String OPTION_BUFFER_STREAM_PREFETCH_KB = DorvirenJNI
			.getDynamic_DORVIREN_OPTION_BUFFER_STREAM_PREFETCH_KB();
	/**
	 * Option key: maximum queue history in milliseconds.
	 */
	public static final String OPTION_BUFFER_MAX_QUEUE_HISTORY_MS = DorvirenJNI
			.getDynamic_DORVIREN_OPTION_BUFFER_MAX_QUEUE_HISTORY_MS();
	/**
	 * Option key: live stream prebuffer in milliseconds.
	 */
	public static final String OPTION_BUFFER_LIVESTREAM_PREBUFFER_MS = DorvirenJNI
			.getDynamic_DORVIREN_OPTION_BUFFER_LIVESTREAM_PREBUFFER_MS();
	/**
	 * Option key: low latency prebuffer in milliseconds.
	 */
	public static final String OPTION_BUFFER_LOW_LATENCY_PREBUFFER_MS = DorvirenJNI
			.getDynamic_DORVIREN_OPTION_BUFFER_LOW_LATENCY_PREBUFFER_MS();
	/**
	 * Option key: capture delay in milliseconds.
	 */
	public static final String OPTION_BUFFER_CAPTURE_DELAY_MS = DorvirenJNI
			.getDynamic_DORVIREN_OPTION_BUFFER_CAPTURE_DELAY_MS();
	/**
	 * Option key: file cache size in KiB.
	 */
	public static final String OPTION_BUFFER_FILE_CACHE_KB = DorvirenJNI
			.getDynamic_DORVIREN_OPTION_BUFFER_FILE_CACHE_KB();

	/**
	 * Option key: file cache page size in KiB.
	 */
	public static final String OPTION_BUFFER_FILE_CACHE_PAGE_KB = DorvirenJNI
			.getDynamic_DORVIREN_OPTION_BUFFER_FILE_CACHE_PAGE_KB();
	/**
	 * Option key: file write cache size in KiB.
	 */
	public static final String OPTION_BUFFER_FILE_WRITE_CACHE_KB = DorvirenJNI
			.getDynamic_DORVIREN_OPTION_BUFFER_FILE_WRITE_CACHE_KB();
	/**
	 * Option key: small file write cache size in KiB.
	 */
	public static final String OPTION_BUFFER_FILE_WRITE_CACHE_SMALL_KB = DorvirenJNI
			.getDynamic_DORVIREN_OPTION_BUFFER_FILE_WRITE_CACHE_SMALL_KB();
	/**
	 * Option key: trick mode interval in milliseconds.
	 */
	public static final String OPTION_SPEED_TRICK_MILLISECS = DorvirenJNI
			.getDynamic_DORVIREN_OPTION_SPEED_TRICK_MILLISECS();
	/**
	 * Option key: interval between time events in milliseconds.
	 */
	public static final String OPTION_SPEED_TIME_EVENTS_MILLISECS = DorvirenJNI
			.getDynamic_DORVIREN_OPTION_SPEED_TIME_EVENTS_MILLISECS();
	/**
	 * Option key: interval between status events in milliseconds.
	 */
	public static final String OPTION_SPEED_STATUS_EVENTS_MILLISECS = DorvirenJNI
			.getDynamic_DORVIREN_OPTION_SPEED_STATUS_EVENTS_MILLISECS();
	/**
	 * Option key: mute audio at non-normal speed.
	 */
	public static final String OPTION_SPEED_MUTE = DorvirenJNI
			.getDynamic_DORVIREN_OPTION_SPEED_MUTE();
}
